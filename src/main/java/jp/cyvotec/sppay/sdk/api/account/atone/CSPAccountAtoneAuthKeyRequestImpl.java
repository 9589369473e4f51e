/*
 * Concrete atone authentication-key request: the constructor installs the request DTO and its
 * validator, and exchange is inherited from the base class.
 */
package jp.cyvotec.sppay.sdk.api.account.atone;

import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountAtoneAuthKeyRequestValidator;

/** @ingroup atone
 * @brief 後払い認証キー要求実装クラス
 */
public class CSPAccountAtoneAuthKeyRequestImpl extends CSPAccountAtoneAuthKeyBase implements CSPAccountAtoneAuthKeyRequest {

    /** @brief コンストラクタ */
    public CSPAccountAtoneAuthKeyRequestImpl() {
        mCspDto = new CSPAccountAtoneAuthKeyRequestDto();
        mCspValidator = new CSPAccountAtoneAuthKeyRequestValidator();
    }

    /**
     * Overrides the base version, so the new result DTO is not seeded with the service type;
     * exchange sets it only after the connector calls.
     */
    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountAtoneAuthKeyRequestResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        return isConnectionApiInnerSdkCheck();
    }
}
