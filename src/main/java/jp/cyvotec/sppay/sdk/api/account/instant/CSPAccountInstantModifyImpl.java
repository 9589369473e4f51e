/*
 * Sets up the instant-account modify call on CSPAccountInstantBase, so it follows the same
 * register, transfer and notice sequence as registration. It differs only in its validator and its
 * API key, which the base passes to the connector's transfer step.
 */
package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountInstantModifyValidator;

/**
 * 口座(即時口座)修正
 */
public class CSPAccountInstantModifyImpl extends CSPAccountInstantBase implements CSPAccountInstantModify {
    private static final String API_KEY = "account_instant_modify";

    public CSPAccountInstantModifyImpl() {
        mCspDto = new CSPAccountInstantDto();
        mCspValidator = new CSPAccountInstantModifyValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountRegisterResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        return isConnectionApiInnerSdkCheck();
    }
}
