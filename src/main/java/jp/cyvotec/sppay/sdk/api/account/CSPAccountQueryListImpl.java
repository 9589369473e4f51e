/*
 * Account list query: the constructor supplies a fresh CSPAccountDto, the list validator and the
 * account_query_list key, and each execute starts with a new CSPAccountQueryListResultDto. Only
 * the result type differs from the detail query.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryListResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountQueryListValidator;

public class CSPAccountQueryListImpl extends CSPAccountBase<CSPAccountDto, CSPAccountQueryListResultDto>
        implements CSPAccountQueryList {

    private static final String API_KEY = "account_query_list";

    public CSPAccountQueryListImpl() {
        super();

        mCspDto = new CSPAccountDto();
        mCspValidator = new CSPAccountQueryListValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountQueryListResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the connection check, so initialisation, an access token and, outside test mode, a
        // network are required.
        return isConnectionApiInnerSdkCheck();
    }
}
