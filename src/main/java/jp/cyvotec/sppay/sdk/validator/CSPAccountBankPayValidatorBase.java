/*
 * Shared base for BankPay validators. Subclasses implement validate and call validateForTransfer,
 * which appends the name of each missing required field to the list passed in and returns that
 * same list. accountType, bankCode and delegate are always checked. accountNum, branchCode,
 * accountName and depositType are required only when the attached input-information query result
 * sets their flag to true, and a missing query result is itself reported. Callers own the list and
 * must pass a non-null, modifiable one.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;

/**
 * BankPay口座でのバリデータクラスの親クラス.<br/>
 * このクラスは単独では使わず、必ず子クラスを作成してvalidateメソッドの実装をオーバーライドすること.
 */
public abstract class CSPAccountBankPayValidatorBase
        extends CSPValidatorBase<CSPAccountBankPayDto, CSPAccountRegisterResultDto> {

    /**
     * 必須かどうかチェックするメソッド.<br/>
     * 引数のチェック対象に基づき、実際のリクエストでnullが許容されないリクエストパラメータのみチェックを行う.<br/>
     *
     * @param source リクエストデータ
     * @param result レスポンスデータ
     * @return hasNoErrorsの判定結果
     */
    @Override
    public abstract boolean validate(CSPAccountBankPayDto source, CSPAccountRegisterResultDto result);

    /**
     * 振込時に必須の項目をチェックするメソッド.<br/>
     * 引数のnullParamsにnullである項目が追加される.<br/>
     *
     * @param source リクエストデータ
     * @param nullParams エラーとなった項目リスト
     * @return エラーとなった項目リスト
     */
    public List<String> validateForTransfer(CSPAccountBankPayDto source, List<String> nullParams) {
        // 購入API固有のチェック
        // =======================================
        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        if (!checkStringParam(source.getBankCode())) {
            nullParams.add("bankCode");
        }

        // The delegate is an object, so it is tested for null rather than with checkStringParam.
        if (source.getDelegate() == null) {
            nullParams.add("delegate");
        }

        // 入力情報照会APIの結果次第で必須入力の項目が変化するため、各フラグに応じてチェックする.
        if (source.getInputInformationQueryResultDto() != null) {
            // 口座識別子必須フラグのチェック
            if (source.getInputInformationQueryResultDto().getAccountNumFlag() != null
                    && source.getInputInformationQueryResultDto().getAccountNumFlag()) {
                // A flag that is null or false makes the field optional, so for example
                // accountNumFlag false leaves a blank accountNum unreported.
                if (!checkStringParam(source.getAccountNum())) {
                    nullParams.add("accountNum");
                }
            }

            // 支店コード必須フラグのチェック
            if (source.getInputInformationQueryResultDto().getBranchCodeFlag() != null
                    && source.getInputInformationQueryResultDto().getBranchCodeFlag()) {
                 if (!checkStringParam(source.getBranchCode())) {
                     nullParams.add("branchCode");
                 }
            }

            // 口座名義必須フラグのチェック
            if (source.getInputInformationQueryResultDto().getAccountNameFlag() != null
                    && source.getInputInformationQueryResultDto().getAccountNameFlag()) {
                 if (!checkStringParam(source.getAccountName())) {
                     nullParams.add("accountName");
                 }
            }

            // 預金種別必須フラグのチェック
            if (source.getInputInformationQueryResultDto().getDepositTypeFlag() != null
                    && source.getInputInformationQueryResultDto().getDepositTypeFlag()) {
                 if (!checkStringParam(source.getDepositType())) {
                     nullParams.add("depositType");
                 }
            }
        } else {
            // Without the query result no flag can be read, so the four conditional fields are
            // skipped and only this name is reported.
            nullParams.add("inputInformationQueryResultDto");
        }
        // Returns the same list it received, now holding any added names.
        return nullParams;
    }
}
