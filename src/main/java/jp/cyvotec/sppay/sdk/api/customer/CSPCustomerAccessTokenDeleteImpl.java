/*
 * Deletes the stored member access token through the repository singleton, with no exchange of its
 * own, and records success or an internal error in the result DTO. The constructor sets the
 * request DTO and validator. exchange writes into mCspResultDto, so it relies on initResultDto
 * having created that DTO first.
 */
package jp.cyvotec.sppay.sdk.api.customer;

import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenDeleteDto;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenDeleteResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPCustomerAccessTokenDeleteValidator;

/**
 * 会員用アクセストークン削除クラス
 *
 */
public class CSPCustomerAccessTokenDeleteImpl extends CSPCustomerBase<CSPCustomerAccessTokenDeleteDto, CSPCustomerAccessTokenDeleteResultDto> implements CSPCustomerAccessTokenDelete {

    /**
     * コンストラクタ
     */
    public CSPCustomerAccessTokenDeleteImpl() {
        //DTOの生成
        mCspDto = new CSPCustomerAccessTokenDeleteDto();
        //バリデータの生成
        mCspValidator = new CSPCustomerAccessTokenDeleteValidator();
    }

    @Override
    public boolean exchange() {
        // A false return from the repository becomes an internal error in the result DTO, and
        // exchange returns false.
        if (!CSPRepository.getInstance().deleteAccessToken()) {
            CSPDtoUtilities.setErrorInternalError(mCspResultDto, "Android", "CSPCustomerAccessTokenDeleteImpl", "会員用アクセストークンの削除に失敗しました");
            return false;
        }
        CSPDtoUtilities.setSucceeded(mCspResultDto);
        return true;
    }

    @Override
    public void initResultDto() {
        //結果DTOの生成
        mCspResultDto = new CSPCustomerAccessTokenDeleteResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the base class's connection-less check, unlike the query API, which sets an API key
        // and uses the connection check.
        return isConnectionLessApiInnerSdkCheck();
    }

}
