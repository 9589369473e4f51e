package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;

/**
 * メール通知口座 新規登録リクエスト バリデータクラス.
 */
public class CSPAccountInstantRegisterValidator extends CSPAccountInstantValidatorBase {

    /**
     * Validates a new mail-notification account using only the base-class checks, choosing the
     * no-transfer or transfer rules from getIsRequiredTransfer; accountMethod is not required
     * here.
     */
    @Override
    public boolean validate(CSPAccountInstantDto source, CSPAccountRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        // =======================================
        // 振込の要否に応じたチェック(未指定時は振込あり)
        // =======================================
        if (source.getIsRequiredTransfer() != null && !source.getIsRequiredTransfer()) {
            // Reached only for an explicit false; a null flag falls through to the transfer
            // checks.
            nullParams = validateForWithoutTransfer(source, nullParams);
        } else {
            nullParams = validateForTransfer(source, nullParams);
        }

        return hasNoErrors(result, nullParams);
    }

}
