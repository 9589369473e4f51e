/*
 * Account invalidate call: the constructor supplies a fresh input DTO, the invalidate validator
 * and the account_invalidate key, and each execute starts with a new result DTO. It shares its DTO
 * types with the delete call.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountInvalidateValidator;

public class CSPAccountInvalidateImpl extends CSPAccountBase<CSPAccountDto, CSPAccountResultDto>
        implements CSPAccountInvalidate {

    private static final String API_KEY = "account_invalidate";

    public CSPAccountInvalidateImpl() {
        super();

        mCspDto = new CSPAccountDto();
        mCspValidator = new CSPAccountInvalidateValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the connection check, so initialisation, an access token and, outside test mode, a
        // network are all required.
        return isConnectionApiInnerSdkCheck();
    }
}
