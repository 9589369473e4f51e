/*
 * Account detail query: the constructor supplies a fresh CSPAccountDto, the detail validator and
 * the account_query_detail key, and each execute starts with a new CSPAccountQueryDetailResultDto.
 * Only the result type differs from the list query.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryDetailResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountQueryDetailValidator;

public class CSPAccountQueryDetailImpl extends CSPAccountBase<CSPAccountDto, CSPAccountQueryDetailResultDto>
        implements CSPAccountQueryDetail {

    private static final String API_KEY = "account_query_detail";

    public CSPAccountQueryDetailImpl() {
        super();

        mCspDto = new CSPAccountDto();
        mCspValidator = new CSPAccountQueryDetailValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountQueryDetailResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the connection check, so initialisation, an access token and, outside test mode, a
        // network are required.
        return isConnectionApiInnerSdkCheck();
    }
}
