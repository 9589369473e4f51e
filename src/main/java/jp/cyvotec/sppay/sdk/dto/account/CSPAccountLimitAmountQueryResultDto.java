package jp.cyvotec.sppay.sdk.dto.account;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 限度額照会APIレスポンスDTO
 * 
 */
public class CSPAccountLimitAmountQueryResultDto extends CSPResultDtoBase {
    /**
     * All fields are initialised to null explicitly, so a response that leaves a field out reads
     * as null, never as an empty string.
     */
    private String merchantId = null;

    private String merchantUserId = null;

    private String bankCode = null;

    /**
     * Amounts are kept as String, not as a number, so callers must parse them and must handle null
     * or non-numeric text themselves.
     */
    private String limitAmount = null;

    /**
     * Kept as String like limitAmount and set separately from it; this class does not check one
     * against the other.
     */
    private String dailyLimitAmount = null;

    /**
     * @return the bankCode
     */
    public String getBankCode() {
        return this.bankCode;
    }

    /**
     * @return the dailyLimitAmount
     */
    public String getDailyLimitAmount() {
        return this.dailyLimitAmount;
    }

    /**
     * @return the limitAmount
     */
    public String getLimitAmount() {
        return this.limitAmount;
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
     * @param bankCode
     *            the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @param dailyLimitAmount
     *            the dailyLimitAmount to set
     */
    public void setDailyLimitAmount(String dailyLimitAmount) {
        this.dailyLimitAmount = dailyLimitAmount;
    }

    /**
     * @param limitAmount
     *            the limitAmount to set
     */
    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    /**
     * @param merchantId
     *            the merchantId to set
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @param merchantUserId
     *            the merchantUserId to set
     */
    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

}
