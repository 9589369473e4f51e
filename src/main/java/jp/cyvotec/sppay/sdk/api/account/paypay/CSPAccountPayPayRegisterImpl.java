/*
 * Registers a PayPay balance account in two calls on the same instance. exchange asks the linkage
 * endpoint for a permit URL and nonce, checks that the needed fields came back, transfers the user
 * to PayPay and copies the linkage fields into the result. When the user returns, handleResponse
 * reads the JWT from the URI, requires its profile and authorization identifiers and a nonce equal
 * to the linkage nonce, then calls the register endpoint with the whole token as auth key. The
 * linkage result field carries the nonce and permit URL from the first call to the second.
 */
package jp.cyvotec.sppay.sdk.api.account.paypay;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayCertifiedResultDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayLinkageDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayRegisterDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayRegisterResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountPayPayRegisterValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 口座(PayPay残高)登録
 */
public class CSPAccountPayPayRegisterImpl extends CSPAccountBase<CSPAccountPayPayDto, CSPAccountPayPayRegisterResultDto>
        implements CSPAccountPayPayRegister {
    private static final String API_KEY = "account_paypay_register";
    private static final String API_PAY_PAY_LINKAGE_KEY = "account_paypay_linkage_request";
    protected String mApiPayPayAccountRegister = null;
    /**
     * This request object is reused; exchange overwrites only its redirect URL on each call.
     */
    CSPAccountPayPayLinkageDto payPayLinkageDto = new CSPAccountPayPayLinkageDto();
    /**
     * Holds the latest linkage response; handleResponse reads its nonce and permit URL, so
     * handleResponse must run after exchange on this same instance.
     */
    CSPAccountPayPayLinkageResultDto payPayLinkageResultDto = new CSPAccountPayPayLinkageResultDto();
    CSPAccountPayPayCertifiedResultDto accountPayPayCertifiedResultDto = new CSPAccountPayPayCertifiedResultDto();

    public CSPAccountPayPayRegisterImpl() {
        mCspDto = new CSPAccountPayPayDto();
        mCspValidator = new CSPAccountPayPayRegisterValidator();
        mApiKey = API_KEY;
    }

    /**
     * Returns the decoded middle part of a JWT, or null when the apiKey parameter is missing or
     * empty or the token does not have three parts. A missing responseToken also yields
     * null.
     */
    private String parseJwtPayload(Uri data) {
        String payload = null;
        if (data != null) {
            String apiKey = data.getQueryParameter("apiKey");
            String responseToken = data.getQueryParameter("responseToken");
            // split takes a regex, so the dot is escaped; a token "h.p.s" gives three parts, while
            // "h.p" or a missing token leaves the payload null.
            String[] jwtParts = responseToken == null ? new String[0] : responseToken.split("\\.");
            if (jwtParts.length == 3) {
                // The middle segment is decoded with the URL-safe Base64 alphabet that JWT
                // segments use, then read as UTF-8 text.
                payload = new String(Base64.getUrlDecoder().decode(jwtParts[1]), StandardCharsets.UTF_8);
            }
            // Checked after decoding, so a missing or empty apiKey discards even a well-formed
            // payload.
            if (("").equals(apiKey) || apiKey == null) {
                payload = null;
            }
        }
        return payload;
    }

    /**
     * Checks all five fields without stopping, so each missing field records its own
     * invalid-parameter error on mCspResultDto. It returns nothing, and handleResponse passes in
     * mCspResultDto itself.
     */
    private void validatePayPayRegisterResultDto(CSPAccountRegisterResultDto cspAccountPayPayRegisterResultDto) {
        if (cspAccountPayPayRegisterResultDto.getMerchantId() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "merchantId");
        }
        if (cspAccountPayPayRegisterResultDto.getMerchantUserId() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "merchantUserId");
        }
        if (cspAccountPayPayRegisterResultDto.getAccountMethod() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "accountMethod");
        }
        if (cspAccountPayPayRegisterResultDto.getAccountType() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "accountType");
        }
        if (cspAccountPayPayRegisterResultDto.getAuthKey() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "authKey");
        }
    }

    /**
     * Stops at the first null field in the order nonce, permitUrl, merchantId, merchantUserId,
     * records only that field as invalid on mCspResultDto and returns false.
     */
    private boolean validatePayPayUrlResultDto(CSPAccountPayPayLinkageResultDto payPayLinkageResultDto) {
        if (payPayLinkageResultDto.getNonce() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "nonce");
            return false;
        }
        if (payPayLinkageResultDto.getPermitUrl() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "permitUrl");
            return false;
        }
        if (payPayLinkageResultDto.getMerchantId() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "merchantId");
            return false;
        }
        if (payPayLinkageResultDto.getMerchantUserId() == null) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "merchantUserId");
            return false;
        }
        return true;
    }

    @Override
    public boolean exchange() {
        // The redirect URL is the only field taken from the caller's DTO for the linkage request.
        payPayLinkageDto.setRedirectUrl(mCspDto.getRedirectUrl());
        // PayPay連携URLの取得
        boolean linkageSucceeded = mConnector.exchange(API_PAY_PAY_LINKAGE_KEY, payPayLinkageDto, payPayLinkageResultDto);
        if(linkageSucceeded) {
            if (!validatePayPayUrlResultDto(payPayLinkageResultDto)) {
                // The result is forced to false after the field error, so the caller sees a
                // failure even though the linkage call itself succeeded.
                mCspResultDto.setResult(false);
                return mCspResultDto.getResult();
            }
            // PayPay連携先への遷移処理
            mConnector.transfer(API_PAY_PAY_LINKAGE_KEY, mCspDto, payPayLinkageResultDto);
            // On success the result mirrors the linkage response, including nonce and permit URL,
            // and takes its result flag from that response.
            mCspResultDto.setMerchantId(payPayLinkageResultDto.getMerchantId());
            mCspResultDto.setMerchantUserId(payPayLinkageResultDto.getMerchantUserId());
            mCspResultDto.setNonce(payPayLinkageResultDto.getNonce());
            mCspResultDto.setPermitUrl(payPayLinkageResultDto.getPermitUrl());
            mCspResultDto.setProcessingDate(payPayLinkageResultDto.getProcessingDate());
            mCspResultDto.setTransactionId(payPayLinkageResultDto.getTransactionId());
            mCspResultDto.setStatusCode(payPayLinkageResultDto.getStatusCode());
            mCspResultDto.setResult(payPayLinkageResultDto.getResult());
        }else {
            // On failure the error details are copied in place of nonce and permit URL, and the
            // result is set to false.
            mCspResultDto.setMerchantId(payPayLinkageResultDto.getMerchantId());
            mCspResultDto.setMerchantUserId(payPayLinkageResultDto.getMerchantUserId());
            mCspResultDto.setProcessingDate(payPayLinkageResultDto.getProcessingDate());
            mCspResultDto.setTransactionId(payPayLinkageResultDto.getTransactionId());
            mCspResultDto.setStatusCode(payPayLinkageResultDto.getStatusCode());
            mCspResultDto.setErrorMessage(payPayLinkageResultDto.getErrorMessage());
            mCspResultDto.setDevelopmentMessage(payPayLinkageResultDto.getDevelopmentMessage());
            mCspResultDto.setMoreInfo(payPayLinkageResultDto.getMoreInfo());
            mCspResultDto.setResult(false);
        }
        return mCspResultDto.getResult();
    }

    @Override
    public void handleResponse(Uri data) {
        if (data == null) {
            // A null URI gets the same external-cancel error used when the payload cannot be read.
            CSPDtoUtilities.setPayPayCertifyExternalCancelError(mCspResultDto);
        } else {
            // JWTのPayloadを取得
            String payload = parseJwtPayload(data);

            // The payload is null when the token does not have three parts or apiKey is missing.
            // Both sides of the non-short-circuit & are evaluated, and "".equals(null) is simply
            // false.
            if (!("").equals(payload) & payload != null) {
                String profileIdentifier = "";
                String userAuthorizationId = "";
                String nonce = "";
                try {
                    JSONObject jsonObj = new JSONObject(payload);
                    if (jsonObj.has("profileIdentifier")) {
                        profileIdentifier = jsonObj.getString("profileIdentifier");
                    }
                    if (jsonObj.has("userAuthorizationId")) {
                        userAuthorizationId = jsonObj.getString("userAuthorizationId");
                    }
                    if (jsonObj.has("nonce")) {
                        nonce = jsonObj.getString("nonce");
                    }
                    // Both identifiers must be non-empty; otherwise the response is reported as a
                    // PayPay certify cancel rather than an external cancel.
                    if (!profileIdentifier.isEmpty() && !userAuthorizationId.isEmpty()) {
                        // The nonce must equal the one from the linkage call. If exchange never
                        // stored one, getNonce is null and equals returns false, so the nonce
                        // error is set.
                        if (nonce.equals(payPayLinkageResultDto.getNonce()) == false) {
                            CSPDtoUtilities.setNonceInvalidError(mCspResultDto);
                        } else {
                            // JWT取得
                            accountPayPayCertifiedResultDto.setAuthKey(data.getQueryParameter("responseToken"));
                            // The register request combines the caller's DTO with the certified
                            // result that holds the token.
                            CSPAccountPayPayRegisterDto payPayRegisterRequestValue = new CSPAccountPayPayRegisterDto(mCspDto, accountPayPayCertifiedResultDto);
                            // A fresh result DTO drops the fields exchange copied in, which is why
                            // the permit URL is set again after registration.
                            mCspResultDto = new CSPAccountPayPayRegisterResultDto();
                            // PayPay残高登録
                            boolean registerSucceeded = mConnector.exchange(mApiKey, payPayRegisterRequestValue, mCspResultDto);
                            if (registerSucceeded) {
                                // Runs the five-field check on the register response; the permit
                                // URL from linkage is then added back.
                                validatePayPayRegisterResultDto(mCspResultDto);
                                mCspResultDto.setPermitUrl(payPayLinkageResultDto.getPermitUrl());
                            } else {
                                mCspResultDto.setResult(false);
                            }
                        }
                    } else {
                        CSPDtoUtilities.setPayPayCertifyCancelError(mCspResultDto);
                    }
                } catch ( JSONException e) {
                    // A payload that is not valid JSON, or has a non-string value under a read
                    // key, is reported as an external cancel.
                    CSPDtoUtilities.setPayPayCertifyExternalCancelError(mCspResultDto);
                }
            } else {
                CSPDtoUtilities.setPayPayCertifyExternalCancelError(mCspResultDto);
            }
        }
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountPayPayRegisterResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        return isConnectionApiInnerSdkCheck();
    }

    @Override
    public void requestPermissionForTestSDK(AppCompatActivity activity) {
        // Asks only when WRITE_EXTERNAL_STORAGE is not yet granted; 99 is the request code the
        // activity receives back in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 99);
        }
    }
}
