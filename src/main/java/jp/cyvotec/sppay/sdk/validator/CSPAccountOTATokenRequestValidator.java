package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;

/**
 * 口座OTA用トークン発行リクエスト バリデータクラス.
 */
public class CSPAccountOTATokenRequestValidator
        extends CSPValidatorBase<CSPAccountOTATokenRequestDto, CSPAccountOTATokenRequestResultDto> {

    /**
     * Validates a request for an account OTA token, which requires only accountMethod to pass
     * checkStringParam.
     */
    @Override
    public boolean validate(CSPAccountOTATokenRequestDto source, CSPAccountOTATokenRequestResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        // A failing accountMethod is the only way a name enters the list, so the list is either
        // empty or holds exactly accountMethod.
        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        // The outcome comes from hasNoErrors.
        return hasNoErrors(result, nullParams);
    }
}
