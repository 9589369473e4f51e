package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;

/**
 * BankPay口座 変更リクエスト バリデータクラス.
 */
public class CSPAccountBankPayModifyValidator extends CSPAccountBankPayValidatorBase {

    /**
     * Validates a BankPay account change request. It first requires accountMethod and then adds
     * the same transfer checks used for registration, so the two requests share one rule set apart
     * from accountMethod.
     */
    @Override
    public boolean validate(CSPAccountBankPayDto source, CSPAccountRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        // =======================================
        // 変更API固有のチェック
        // =======================================
        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        // =======================================
        // 振込Invokeでのみ必須のチェック
        // =======================================
        nullParams = validateForTransfer(source, nullParams);

        // Names appear in check order: accountMethod first, followed by any that
        // validateForTransfer added.
        return hasNoErrors(result, nullParams);
    }
}
