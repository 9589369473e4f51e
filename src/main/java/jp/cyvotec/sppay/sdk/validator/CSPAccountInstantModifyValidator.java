package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;

/**
 * メール通知口座 変更リクエスト バリデータクラス.
 */
public class CSPAccountInstantModifyValidator extends CSPAccountInstantValidatorBase {

    /**
     * Validates a mail-notification account change. accountMethod is always required, and the base
     * class then adds either the no-transfer checks or the transfer checks depending on
     * getIsRequiredTransfer.
     */
    @Override
    public boolean validate(CSPAccountInstantDto source, CSPAccountRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        // =======================================
        // 変更API固有のチェック
        // =======================================
        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        // =======================================
        // 振込の要否に応じたチェック(未指定時は振込あり)
        // =======================================
        if (source.getIsRequiredTransfer() != null && !source.getIsRequiredTransfer()) {
            // Only an explicit false selects this path; null and true both run
            // validateForTransfer, so transfer is the default.
            nullParams = validateForWithoutTransfer(source, nullParams);
        } else {
            nullParams = validateForTransfer(source, nullParams);
        }

        return hasNoErrors(result, nullParams);
    }
}
