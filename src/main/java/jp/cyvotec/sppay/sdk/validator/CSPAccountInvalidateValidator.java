package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;

/**
 * 口座無効化リクエスト バリデータクラス.
 */
public class CSPAccountInvalidateValidator extends CSPValidatorBase<CSPAccountDto, CSPAccountResultDto> {

    /**
     * Validates an account invalidation request. accountMethod and accountType must both pass
     * checkStringParam, and each failure adds its name so both can be reported together.
     */
    @Override
    public boolean validate(CSPAccountDto source, CSPAccountResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        // An empty list here means both fields passed the check.
        return hasNoErrors(result, nullParams);
    }

}
