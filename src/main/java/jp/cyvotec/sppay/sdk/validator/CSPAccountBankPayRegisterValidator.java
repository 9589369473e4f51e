package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;

/**
 * BankPay口座 新規登録リクエスト バリデータクラス.
 */
public class CSPAccountBankPayRegisterValidator extends CSPAccountBankPayValidatorBase {

    /**
     * Validates a BankPay account registration by running only the base class's transfer checks on
     * a fresh list and passing the collected names to hasNoErrors.
     */
    @Override
    public boolean validate(CSPAccountBankPayDto source, CSPAccountRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        // =======================================
        // 振込Invokeでのみ必須のチェック
        // =======================================
        nullParams = validateForTransfer(source, nullParams);

        // Unlike the change request, accountMethod is not required here.
        return hasNoErrors(result, nullParams);
    }

}
