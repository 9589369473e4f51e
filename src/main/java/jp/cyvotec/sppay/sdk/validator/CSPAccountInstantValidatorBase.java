/*
 * Shared base for mail-notification account validators. It offers two rule sets, each of which
 * appends missing field names to a caller-owned list and returns that same list.
 * validateForWithoutTransfer requires all six account fields outright. validateForTransfer
 * requires accountType, bankCode and delegate, and requires the other four only when the attached
 * input-information query result flags them. Subclasses choose between the two rule sets, so a
 * change to either one affects both register and modify requests.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;

/**
 * メール通知口座でのバリデータクラスの親クラス.<br/>
 * このクラスは単独では使わず、必ず子クラスを作成してvalidateメソッドの実装をオーバーライドすること.
 */
public abstract class CSPAccountInstantValidatorBase
        extends CSPValidatorBase<CSPAccountInstantDto, CSPAccountRegisterResultDto> {

    /**
     * 必須かどうかチェックするメソッド.<br/>
     * 引数のチェック対象に基づき、実際のリクエストでnullが許容されないリクエストパラメータのみチェックを行う.<br/>
     *
     * @param source リクエストデータ
     * @param result レスポンスデータ
     * @return hasNoErrorsの判定結果
     */
    @Override
    public abstract boolean validate(CSPAccountInstantDto source, CSPAccountRegisterResultDto result);

    /**
     * 振込なし指定時に必須の項目をチェックするメソッド.<br/>
     * 引数のnullParamsにnullである項目が追加される.<br/>
     *
     * @param source リクエストデータ
     * @param nullParams エラーとなった項目リスト
     * @return エラーとなった項目リスト
     */
    public List<String> validateForWithoutTransfer(CSPAccountInstantDto source, List<String> nullParams) {
        // Every field here is mandatory regardless of any query result, and no delegate is needed;
        // for example, a request with only accountType and bankCode adds accountNum, branchCode,
        // depositType and accountName.
        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        if (!checkStringParam(source.getBankCode())) {
            nullParams.add("bankCode");
        }

        if (!checkStringParam(source.getAccountNum())) {
            nullParams.add("accountNum");
        }

        if (!checkStringParam(source.getBranchCode())) {
            nullParams.add("branchCode");
        }

        if (!checkStringParam(source.getDepositType())) {
            nullParams.add("depositType");
        }

        if (!checkStringParam(source.getAccountName())) {
            nullParams.add("accountName");
        }
        // Returns the list it received, with these names appended after any already there.
        return nullParams;
    }

    /**
     * 振込時に必須の項目をチェックするメソッド.<br/>
     * 引数のnullParamsにnullである項目が追加される.<br/>
     *
     * @param source リクエストデータ
     * @param nullParams エラーとなった項目リスト
     * @return エラーとなった項目リスト
     */
    public List<String> validateForTransfer(CSPAccountInstantDto source, List<String> nullParams) {
        // 購入API固有のチェック
        // =======================================
        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        if (!checkStringParam(source.getBankCode())) {
            nullParams.add("bankCode");
        }

        // Only the transfer path needs the delegate object, which is why
        // validateForWithoutTransfer does not check it.
        if (source.getDelegate() == null) {
            nullParams.add("delegate");
        }

        // 入力情報照会APIの結果次第で必須入力の項目が変化するため、各フラグに応じてチェックする.
        if (source.getInputInformationQueryResultDto() != null) {
            // 口座識別子必須フラグのチェック
            if (source.getInputInformationQueryResultDto().getAccountNumFlag() != null
                    && source.getInputInformationQueryResultDto().getAccountNumFlag()) {
                // Each flag counts only when it is non-null and true; with accountNumFlag true and
                // accountNum failing checkStringParam, accountNum is added.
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
            // With no query result the flag-driven checks cannot run, so none of accountNum,
            // branchCode, accountName or depositType is reported and only this name is added.
            nullParams.add("inputInformationQueryResultDto");
        }
        return nullParams;
    }
}
