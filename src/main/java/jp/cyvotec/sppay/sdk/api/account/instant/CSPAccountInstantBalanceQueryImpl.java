/*
 * Configures the shared account base for the instant-account balance query: the constructor
 * installs the request DTO, validator and API key, and initResultDto supplies the matching result
 * type. The exchange itself is inherited from CSPAccountBase, so this class only picks the types
 * and endpoint key it uses.
 */
package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountInstantBalanceQueryValidator;

/**
 * 口座(即時口座)残高照会
 */
public class CSPAccountInstantBalanceQueryImpl extends CSPAccountBase<CSPAccountInstantBalanceQueryDto, CSPAccountInstantBalanceQueryResultDto>
        implements CSPAccountInstantBalanceQuery {
    private static final String API_KEY = "account_instant_balance_query";

    public CSPAccountInstantBalanceQueryImpl() {
        mCspDto = new CSPAccountInstantBalanceQueryDto();
        mCspValidator = new CSPAccountInstantBalanceQueryValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        // Replaces any earlier result with an empty one of the query's own result type.
        mCspResultDto = new CSPAccountInstantBalanceQueryResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        return isConnectionApiInnerSdkCheck();
    }
}
