package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

/**
 * メール通知口座 入力情報照会リクエスト バリデータクラス.
 */
public class CSPAccountInstantInputInformationQueryValidator extends
                                                             CSPValidatorBase<CSPAccountInstantInputInformationQueryDto,
        CSPAccountInstantInputInformationQueryResultDto> {

    /**
     * Validates a mail-notification input-information query, which requires only bankCode to pass
     * checkStringParam; a failure adds bankCode to the list handed to hasNoErrors.
     */
    @Override
    public boolean validate(CSPAccountInstantInputInformationQueryDto source,
                            CSPAccountInstantInputInformationQueryResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getBankCode())) {
            nullParams.add("bankCode");
        }

        // No other field of the request is checked, so a request with a bank code leaves the list
        // empty.
        return hasNoErrors(result, nullParams);
    }
}
