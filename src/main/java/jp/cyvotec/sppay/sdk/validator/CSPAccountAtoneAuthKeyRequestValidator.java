package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestResultDto;

/**
 * Atone口座 認証キー発行リクエスト バリデータクラス.
 */
public class CSPAccountAtoneAuthKeyRequestValidator
        extends CSPValidatorBase<CSPAccountAtoneAuthKeyRequestDto, CSPAccountAtoneAuthKeyRequestResultDto> {

    /**
     * Checks an Atone auth-key request before it is sent. A service type that fails
     * checkStringParam and a null delegate each add their field name to a list, and hasNoErrors
     * turns that list into the boolean result.
     */
    @Override
    public boolean validate(CSPAccountAtoneAuthKeyRequestDto source, CSPAccountAtoneAuthKeyRequestResultDto result) {
        List<String> nullParams = new ArrayList<String>();

        // Both checks run, so every missing field is collected before hasNoErrors decides the result.
        if (!checkStringParam(source.getServiceType())) {
            nullParams.add("serviceType");
            result.setServiceType(source.getServiceType());
        }

        if (source.getDelegate() == null) {
            nullParams.add("delegate");
        }

        // An empty list here means both fields passed.
        return hasNoErrors(result, nullParams);
    }
}
