package jp.cyvotec.sppay.sdk.dto.account;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 実行系・参照系APIレスポンス親DTO
 *
 */
public class CSPAccountResultDto extends CSPResultDtoBase {

    /**
     * Parent of the detail, list and register response DTOs. The fields here are shared by all
     * three subclasses.
     */
    private String merchantId = null;

    private String merchantUserId = null;

    private String accountMethod = null;

    private String accountType = null;

    /**
     * The only limit-related value this class has; the limit amounts are in
     * CSPAccountLimitAmountQueryResultDto, which extends CSPResultDtoBase directly, not this
     * class.
     */
    private String limitType = null;

    /**
     * These five fields have the same names as the request fields in CSPAccountDto, but nothing
     * here copies values from one to the other.
     */
    private String optionalData1 = null;

    private String optionalData2 = null;

    private String optionalData3 = null;

    private String optionalData4 = null;

    private String optionalData5 = null;

    /**
     * @return the accountMethod
     */
    public String getAccountMethod() {
        // Subclasses read these values through the getters, because the fields are private.
        return this.accountMethod;
    }

    /**
     * @return the accountType
     */
    public String getAccountType() {
        return this.accountType;
    }

    /**
     * @return limitType
     */
    public String getLimitType() {
        return limitType;
    }

    /**
     * @return the merchantId
     */
    public String getMerchantId() {
        return this.merchantId;
    }

    /**
     * @return the merchantUserId
     */
    public String getMerchantUserId() {
        return this.merchantUserId;
    }

    /**
     * @return the optionalData1
     */
    public String getOptionalData1() {
        return this.optionalData1;
    }

    /**
     * @return the optionalData2
     */
    public String getOptionalData2() {
        return this.optionalData2;
    }

    /**
     * @return the optionalData3
     */
    public String getOptionalData3() {
        return this.optionalData3;
    }

    /**
     * @return the optionalData4
     */
    public String getOptionalData4() {
        return this.optionalData4;
    }

    /**
     * @return the optionalData5
     */
    public String getOptionalData5() {
        return this.optionalData5;
    }

    /**
     * @param accountMethod
     *            Set accountMethod
     */
    public void setAccountMethod(String accountMethod) {
        // Setters accept null and store it, which clears the field.
        this.accountMethod = accountMethod;
    }

    /**
     * @param accountType
     *            Set accountType
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * @param limitType
     *            Set limitType
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    /**
     * @param merchantId
     *            Set merchantId
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @param merchantUserId
     *            Set merchantUserId
     */
    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    /**
     * @param optionalData1
     *            Set optionalData1
     */
    public void setOptionalData1(String optionalData1) {
        this.optionalData1 = optionalData1;
    }

    /**
     * @param optionalData2
     *            Set optionalData2
     */
    public void setOptionalData2(String optionalData2) {
        this.optionalData2 = optionalData2;
    }

    /**
     * @param optionalData3
     *            Set optionalData3
     */
    public void setOptionalData3(String optionalData3) {
        this.optionalData3 = optionalData3;
    }

    /**
     * @param optionalData4
     *            Set optionalData4
     */
    public void setOptionalData4(String optionalData4) {
        this.optionalData4 = optionalData4;
    }

    /**
     * @param optionalData5
     *            Set optionalData5
     */
    public void setOptionalData5(String optionalData5) {
        this.optionalData5 = optionalData5;
    }

}
