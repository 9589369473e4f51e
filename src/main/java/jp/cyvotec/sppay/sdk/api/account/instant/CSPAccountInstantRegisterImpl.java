/*
 * Sets up instant-account registration on CSPAccountInstantBase. The constructor supplies the
 * request DTO, validator and API key, and the inherited exchange runs registration, an optional
 * transfer and a follow-up notice, keeping its progress between calls.
 */
package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountInstantRegisterValidator;

/**
 * 口座(即時口座)登録
 */
public class CSPAccountInstantRegisterImpl extends CSPAccountInstantBase implements CSPAccountInstantRegister {
    private static final String API_KEY = "account_instant_register";

    public CSPAccountInstantRegisterImpl() {
        mCspDto = new CSPAccountInstantDto();
        mCspValidator = new CSPAccountInstantRegisterValidator();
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
