/*
 * Saves the member access token from the request DTO through the repository singleton and reports
 * the outcome in the result DTO. The constructor creates the request DTO and its validator.
 * exchange reads the token directly from getDto() and writes into mCspResultDto, so initResultDto
 * must have created that DTO before exchange runs.
 */
package jp.cyvotec.sppay.sdk.api.customer;

import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterDto;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPCustomerAccessTokenRegisterValidator;

/**
 * 会員用アクセストークン登録クラス
 *
 */
public class CSPCustomerAccessTokenRegisterImpl extends CSPCustomerBase<CSPCustomerAccessTokenRegisterDto, CSPCustomerAccessTokenRegisterResultDto> implements CSPCustomerAccessTokenRegister {

    /**
     * コンストラクタ
     */
    public CSPCustomerAccessTokenRegisterImpl() {
        //DTOの生成
        mCspDto = new CSPCustomerAccessTokenRegisterDto();
        //バリデータの生成
        mCspValidator = new CSPCustomerAccessTokenRegisterValidator();
    }

    @Override
    public boolean exchange() {
        // The token held by the DTO is passed as is. A false return from writeAccessToken becomes
        // an internal error, and exchange returns false.
        if (!CSPRepository.getInstance().writeAccessToken(getDto().getcAccessToken())) {
            CSPDtoUtilities.setErrorInternalError(mCspResultDto, "Android", "CSPCustomerAccessTokenRegisterImpl", "会員用アクセストークンの保存に失敗しました");
            return false;
        }
        CSPDtoUtilities.setSucceeded(mCspResultDto);
        return true;
    }

    @Override
    public void initResultDto() {
        //結果DTOの生成
        mCspResultDto = new CSPCustomerAccessTokenRegisterResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Same connection-less check as the delete API, because neither token API sets an API key.
        return isConnectionLessApiInnerSdkCheck();
    }

}
