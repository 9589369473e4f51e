package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayRegisterResultDto;

/**
 * PayPay口座 新規登録リクエスト バリデータクラス.
 */
public class CSPAccountPayPayRegisterValidator
        extends CSPValidatorBase<CSPAccountPayPayDto, CSPAccountPayPayRegisterResultDto> {

    /**
     * Validates a new PayPay account. validate runs this class's own validateForTransfer on a
     * fresh list, which requires accountType and redirectUrl to pass checkStringParam, and hands
     * the names of failing fields to hasNoErrors.
     */
    @Override
    public boolean validate(CSPAccountPayPayDto source, CSPAccountPayPayRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        // =======================================
        // 振込Invokeでのみ必須のチェック
        // =======================================
        nullParams = validateForTransfer(source, nullParams);

        return hasNoErrors(result, nullParams);
    }

    /**
     * 登録時に必須の項目をチェックするメソッド.<br/>
     * 引数のnullParamsにnullである項目が追加される.<br/>
     *
     * @param source リクエストデータ
     * @param nullParams エラーとなった項目リスト
     * @return エラーとなった項目リスト
     */
    public List<String> validateForTransfer(CSPAccountPayPayDto source, List<String> nullParams) {
        // 購入API固有のチェック
        // =======================================
        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        // Unlike the BankPay and mail-notification checks of the same name, this one requires no
        // delegate and no input-information query result, only a redirect URL.
        if (!checkStringParam(source.getRedirectUrl())) {
            nullParams.add("redirectUrl");
        }

        // Returns the caller's list itself with any names appended.
        return nullParams;
    }
}
