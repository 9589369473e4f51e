/*
 * Runs the atone authentication-key request as an exchange call followed by a transfer call, both
 * under one API key. The connector fills a linkage result DTO that wraps the caller's result DTO,
 * and exchange then copies its fields back into that result DTO. initResultDto builds the result
 * DTO that exchange fills. On failure the result is forced to false and the error details are
 * copied across.
 */
package jp.cyvotec.sppay.sdk.api.account.atone;

import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.constants.CSPConstants;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestResultDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneLinkageResultDto;

/** @ingroup atone
 * @brief 後払い認証キーリクエスト基底クラス
 */
public abstract class CSPAccountAtoneAuthKeyBase extends
        CSPApiBase<CSPAccountAtoneAuthKeyRequestDto, CSPAccountAtoneAuthKeyRequestResultDto> {

    /**
     * The same key selects both the exchange step and the transfer step.
     */
    private final static String API_KEY = "account_atone_authkey_request";

    @Override
    public boolean exchange() {
        // The connector writes into this DTO, and it wraps the result DTO so the success branch
        // can read the service type back from it.
        CSPAccountAtoneLinkageResultDto accountAtoneLinkageResultDto = new CSPAccountAtoneLinkageResultDto();
        accountAtoneLinkageResultDto.setResultDto(getResultDto());
        // Because of &&, transfer runs only after exchange returns true, and the success branch
        // needs both calls to succeed.
        if (mConnector.exchange(API_KEY, mCspDto, accountAtoneLinkageResultDto)
                && mConnector.transfer(API_KEY, mCspDto, accountAtoneLinkageResultDto)) {
            getResultDto().setMerchantId(accountAtoneLinkageResultDto.getMerchantId());
            getResultDto().setMerchantUserId(accountAtoneLinkageResultDto.getMerchantUserId());
            getResultDto().setStatusCode(accountAtoneLinkageResultDto.getStatusCode());
            getResultDto().setProcessingDate(accountAtoneLinkageResultDto.getProcessingDate());
            getResultDto().setTransactionId(accountAtoneLinkageResultDto.getTransactionId());
            // The service type comes from the wrapped result DTO, not from the linkage DTO's own
            // fields.
            getResultDto().setServiceType(accountAtoneLinkageResultDto.getResultDto().getServiceType());
        } else {
            // For these four development-message codes the merchant, user, status and transaction
            // fields are not copied and keep their earlier values. For example, with
            // E_CODE_WEB_VIEW_ERROR only the error message, date, development message, more-info
            // and service type are set, and the result is set to false.
            if (!CSPConstants.E_CODE_RESPONSE_INVALID_PARAMETER.equals(accountAtoneLinkageResultDto.getDevelopmentMessage())
                    && !CSPConstants.E_CODE_ATONE_CERTIFIED_FAILED.equals(accountAtoneLinkageResultDto.getDevelopmentMessage())
                    && !CSPConstants.E_CODE_ATONE_VIEW_CANCELED.equals(accountAtoneLinkageResultDto.getDevelopmentMessage())
                    && !CSPConstants.E_CODE_WEB_VIEW_ERROR.equals(accountAtoneLinkageResultDto.getDevelopmentMessage())) {
                getResultDto().setMerchantId(accountAtoneLinkageResultDto.getMerchantId());
                getResultDto().setMerchantUserId(accountAtoneLinkageResultDto.getMerchantUserId());
                getResultDto().setStatusCode(accountAtoneLinkageResultDto.getStatusCode());
                getResultDto().setTransactionId(accountAtoneLinkageResultDto.getTransactionId());
            }
            getResultDto().setErrorMessage(accountAtoneLinkageResultDto.getErrorMessage());
            getResultDto().setProcessingDate(accountAtoneLinkageResultDto.getProcessingDate());
            getResultDto().setDevelopmentMessage(accountAtoneLinkageResultDto.getDevelopmentMessage());
            getResultDto().setMoreInfo(accountAtoneLinkageResultDto.getMoreInfo());
            // On failure the service type is taken from the request DTO, unlike the success
            // branch.
            getResultDto().setServiceType(mCspDto.getServiceType());
            getResultDto().setResult(false);
        }
        // The success branch never sets the result here, so the return value is whatever the
        // result DTO holds after the connector calls.
        return getResultDto().getResult();
    }

    @Override
    public void initResultDto() {
        // Seeds the new result DTO with the request's service type so the field is set before any
        // call runs.
        mCspResultDto = new CSPAccountAtoneAuthKeyRequestResultDto();
        mCspResultDto.setServiceType(mCspDto.getServiceType());
    }

    @Override
    public boolean isInnerSdkCheck() {
        return isConnectionApiInnerSdkCheck();
    }
}
