/*
 * Registers or modifies a credit card, with 3-D Secure as an option. Without 3-D Secure, a single
 * connector exchange under mApiKey sends the card request. With it, an exchange under
 * threeds_request sends the card and cardholder data, and the response is checked for
 * bgConnectUrl, mpiHostingInfo and TermURL. Card and access-token entries are then added to
 * mpiHostingInfo, and a transfer yields a verify result. A last exchange under the subclass's
 * mApiCreditThreedSecureKey sends the request combined with that verify result. If the 3-D Secure
 * exchange or the transfer fails, its error fields are copied into mCspResultDto and the result is
 * set to false.
 */
package jp.cyvotec.sppay.sdk.api.account.credit;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditThreeDSecureDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureResultDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureVerifyResultDto;

import org.json.JSONException;
import org.json.JSONObject;

/** @ingroup credit
 * @brief クレジットカード登録ベースクラス
 */
public abstract class CSPAccountCreditBase extends
        CSPAccountBase<CSPAccountCreditDto, CSPAccountRegisterResultDto> {

    /**
     * Used for both the 3-D Secure exchange and the transfer that follows it.
     */
    private static final String API_THREED_SECURE_KEY = "threeds_request";

    /**
     * The keys below are written into, or checked in, the mpiHostingInfo JSON.
     */
    private static final String PAN_FILED_NAME = "PAN";

    private static final String EXPIRY_DATE_FILED_NAME = "ExpiryDate";

    /**
     * Not a key itself: it is stored as the value of OptionalAreaName to name the area that
     * carries the access token.
     */
    private static final String CUSTOMER_ACCESS_TOKEN_FILED_NAME = "cAccessToken";

    private static final String OPTIONAL_AREA_NAME_FILED_NAME = "OptionalAreaName";

    private static final String OPTIONAL_AREA_VALUE_FILED_NAME = "OptionalAreaValue";

    private static final String TERM_URL_FILED_NAME = "TermURL";

    /** @brief APIキー */
    protected String mApiCreditThreedSecureKey = null;

    /** @brief mpiHostingInfoフィールドに項目を追加する
     * @param threeDSecureResultDto 3Dセキュア登録結果Dto */
    private void appendMpiHostingInfoItems(CSPThreeDSecureResultDto threeDSecureResultDto) {
        // Puts entries into the object returned by getMpiHostingInfo; validation has already made
        // sure it is non-null.
        JSONObject mpiHostingInfo = threeDSecureResultDto.getMpiHostingInfo();

        try {
            mpiHostingInfo.put(PAN_FILED_NAME, mCspDto.getAccountNum());
            mpiHostingInfo.put(EXPIRY_DATE_FILED_NAME, mCspDto.getExpiryDate());
            // OptionalAreaName gets the literal cAccessToken, and OptionalAreaValue gets the
            // access token read from the repository.
            mpiHostingInfo.put(OPTIONAL_AREA_NAME_FILED_NAME, CUSTOMER_ACCESS_TOKEN_FILED_NAME);
            mpiHostingInfo.put(OPTIONAL_AREA_VALUE_FILED_NAME,
                    CSPRepository.getInstance().readAccessToken());
        } catch (JSONException e) {
            // Entries put before the exception remain; nothing is recorded, and exchange goes on
            // to the transfer.
            return;
        }
    }

    /** @brief 3Dセキュア登録結果Dtoのバリデーションを行う
     * @param threeDSecureResultDto 3Dセキュア登録結果Dto
     * @return true：バリデーションOK false：バリデーションNG */
    private boolean validateThreeDSecureResultDto(CSPThreeDSecureResultDto threeDSecureResultDto) {
        // The checks run in order and stop at the first missing item, which the invalid-parameter
        // error names. For example, if bgConnectUrl is present but mpiHostingInfo is null, the
        // error names mpiHostingInfo.
        if (threeDSecureResultDto.getBgConnectUrl() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(
                    mCspResultDto, "bgConnectUrl");
            return false;
        }

        if (threeDSecureResultDto.getMpiHostingInfo() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(
                    mCspResultDto, "mpiHostingInfo");
            return false;
        }

        // TermURL must already be in the response's mpiHostingInfo; appendMpiHostingInfoItems does
        // not add it.
        if (!threeDSecureResultDto.getMpiHostingInfo().has(TERM_URL_FILED_NAME)) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(
                    mCspResultDto, TERM_URL_FILED_NAME);
            return false;
        }

        return true;
    }

    @Override
    public boolean exchange() {
        // A null flag counts as false, and checking for null first avoids an unboxing exception.
        if (mCspDto.getIsThreeDSecure() != null && mCspDto.getIsThreeDSecure()) {
            CSPThreeDSecureDto threeDSecureDto = new CSPThreeDSecureDto();
            CSPThreeDSecureResultDto threeDSecureResultDto = new CSPThreeDSecureResultDto();
            // Card and cardholder fields are copied one by one, so a field added to the request
            // DTO needs its own line here.
            threeDSecureDto.setAccountNum(mCspDto.getAccountNum());
            threeDSecureDto.setExpiryDate(mCspDto.getExpiryDate());
            threeDSecureDto.setCardholderBillingAddressCity(
                    mCspDto.getCardholderBillingAddressCity());
            threeDSecureDto.setCardholderBillingAddressCountryCode(
                    mCspDto.getCardholderBillingAddressCountryCode());
            threeDSecureDto.setCardholderBillingAddressLine(
                    mCspDto.getCardholderBillingAddressLine());
            threeDSecureDto.setCardholderBillingAddressPostNum(
                    mCspDto.getCardholderBillingAddressPostNum());
            threeDSecureDto.setCardholderBillingAddressPrefecture(
                    mCspDto.getCardholderBillingAddressPrefecture());
            threeDSecureDto.setCardholderEmailAddress(mCspDto.getCardholderEmailAddress());
            threeDSecureDto.setCardholderHomeTelNum(mCspDto.getCardholderHomeTelNum());
            threeDSecureDto.setCardholderCellNum(mCspDto.getCardholderCellNum());
            threeDSecureDto.setCardholderName(mCspDto.getCardholderName());
            threeDSecureDto.setCardholderWorkTelNum(mCspDto.getCardholderWorkTelNum());

            if (mConnector.exchange(API_THREED_SECURE_KEY, threeDSecureDto, threeDSecureResultDto)) {
                // On a validation failure there is no transfer, and the method returns whatever
                // result the invalid-parameter helper left.
                if (!validateThreeDSecureResultDto(threeDSecureResultDto)) {
                    return mCspResultDto.getResult();
                }
                appendMpiHostingInfoItems(threeDSecureResultDto);
                // Hands the request's delegate to the transfer step together with the 3-D Secure
                // response.
                threeDSecureResultDto.setDelegate(mCspDto.getDelegate());
                CSPThreeDSecureVerifyResultDto threeDSecureVerifyResultDto =
                        new CSPThreeDSecureVerifyResultDto();
                // The augmented response is sent as the transfer's request under the same 3-D
                // Secure key.
                if (mConnector.transfer(API_THREED_SECURE_KEY, threeDSecureResultDto, threeDSecureVerifyResultDto)) {
                    CSPAccountCreditThreeDSecureDto creditThreeDSecureDto =
                            new CSPAccountCreditThreeDSecureDto(mCspDto, threeDSecureVerifyResultDto);
                    // The method returns this final exchange's own result, sent with a DTO built
                    // from the original request and the verify result.
                    return mConnector.exchange(mApiCreditThreedSecureKey, creditThreeDSecureDto, mCspResultDto);
                } else {
                    // Copies the failed transfer's error fields and forces the result to false.
                    mCspResultDto.setMerchantId(threeDSecureVerifyResultDto.getMerchantId());
                    mCspResultDto.setMerchantUserId(threeDSecureVerifyResultDto.getMerchantUserId());
                    mCspResultDto.setDevelopmentMessage(
                            threeDSecureVerifyResultDto.getDevelopmentMessage());
                    mCspResultDto.setErrorMessage(threeDSecureVerifyResultDto.getErrorMessage());
                    mCspResultDto.setProcessingDate(threeDSecureVerifyResultDto.getProcessingDate());
                    mCspResultDto.setTransactionId(threeDSecureVerifyResultDto.getTransactionId());
                    mCspResultDto.setStatusCode(threeDSecureVerifyResultDto.getStatusCode());
                    mCspResultDto.setMoreInfo(threeDSecureVerifyResultDto.getMoreInfo());
                    mCspResultDto.setResult(false);
                    return mCspResultDto.getResult();
                }
            } else {
                // Copies the failed 3-D Secure exchange's error fields; no validation or transfer
                // is attempted.
                mCspResultDto.setMerchantId(threeDSecureResultDto.getMerchantId());
                mCspResultDto.setMerchantUserId(threeDSecureResultDto.getMerchantUserId());
                mCspResultDto.setDevelopmentMessage(
                        threeDSecureResultDto.getDevelopmentMessage());
                mCspResultDto.setErrorMessage(threeDSecureResultDto.getErrorMessage());
                mCspResultDto.setProcessingDate(threeDSecureResultDto.getProcessingDate());
                mCspResultDto.setTransactionId(threeDSecureResultDto.getTransactionId());
                mCspResultDto.setStatusCode(threeDSecureResultDto.getStatusCode());
                mCspResultDto.setMoreInfo(threeDSecureResultDto.getMoreInfo());
                mCspResultDto.setResult(false);
                return mCspResultDto.getResult();
            }
        } else {
            // Plain path: one exchange with no 3-D Secure validation, transfer or combined DTO.
            return mConnector.exchange(mApiKey, mCspDto, mCspResultDto);
        }
    }
}
