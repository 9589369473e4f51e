/*
 * Binds the account base class to the instant-account input information query by setting its
 * request DTO, validator and endpoint key in the constructor, and by giving initResultDto the
 * matching result type.
 */
package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountInstantInputInformationQueryValidator;

/**
 * 口座(即時)入力情報照会
 */
public class CSPAccountInstantInputInformationQueryImpl
        extends CSPAccountBase<CSPAccountInstantInputInformationQueryDto, CSPAccountInstantInputInformationQueryResultDto>
        implements CSPAccountInstantInputInformationQuery {
    private static final String API_KEY = "account_instant_input_information_query";

    public CSPAccountInstantInputInformationQueryImpl() {
        mCspDto = new CSPAccountInstantInputInformationQueryDto();
        mCspValidator = new CSPAccountInstantInputInformationQueryValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        // Replaces any earlier result with an empty one of this query's result type.
        mCspResultDto = new CSPAccountInstantInputInformationQueryResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the connection-API form of the inner SDK check, the same one the other
        // instant-account classes use.
        return isConnectionApiInnerSdkCheck();
    }
}
