/*
 * Credit card modification: it supplies the request DTO, the modify validator and two API keys.
 * The base class picks the plain key or the 3-D Secure key depending on the request's
 * isThreeDSecure flag.
 */
package jp.cyvotec.sppay.sdk.api.account.credit;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountCreditModifyValidator;

/** @ingroup credit
 * @brief クレジットカード登録情報変更実装クラス
 */
public class CSPAccountCreditModifyImpl extends CSPAccountCreditBase implements
        CSPAccountCreditModify {

    /**
     * Used for the single exchange when 3-D Secure is off.
     */
    private static final String API_KEY = "account_credit_modify";

    /**
     * Used for the final exchange, after 3-D Secure verification succeeds.
     */
    private static final String ACCOUNT_CREDIT_THREED_SECURE_KEY =
            "account_credit_modify_threed_secure";

    /** @brief コンストラクタ */
    public CSPAccountCreditModifyImpl() {
        mCspDto = new CSPAccountCreditDto();
        mCspValidator = new CSPAccountCreditModifyValidator();
        mApiKey = API_KEY;
        mApiCreditThreedSecureKey = ACCOUNT_CREDIT_THREED_SECURE_KEY;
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
