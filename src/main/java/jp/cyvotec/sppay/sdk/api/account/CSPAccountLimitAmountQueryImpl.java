/*
 * Limit-amount query call: the constructor supplies a fresh CSPAccountLimitAmountQueryDto, its own
 * validator and the account_limit_amount_query key, and each execute starts with a new
 * CSPAccountLimitAmountQueryResultDto. Callers fill the input through getDto before execute.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountLimitAmountQueryValidator;

public class CSPAccountLimitAmountQueryImpl extends CSPAccountBase<CSPAccountLimitAmountQueryDto, CSPAccountLimitAmountQueryResultDto>
        implements CSPAccountLimitAmountQuery {

    private static final String API_KEY = "account_limit_amount_query";

    public CSPAccountLimitAmountQueryImpl() {
        super();

        mCspDto = new CSPAccountLimitAmountQueryDto();
        mCspValidator = new CSPAccountLimitAmountQueryValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountLimitAmountQueryResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the connection check, so an uninitialised SDK, a missing token or, outside test
        // mode, no network stops the call before validation.
        return isConnectionApiInnerSdkCheck();
    }
}
