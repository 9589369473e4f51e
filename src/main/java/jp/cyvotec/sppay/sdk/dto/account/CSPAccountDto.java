package jp.cyvotec.sppay.sdk.dto.account;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * 共通リクエストDTOクラス
 * 
 */
public class CSPAccountDto implements CSPDto {
    /**
     * Every field starts as null and no setter checks its argument, so an unset value and an
     * explicit null look the same to whatever reads this object.
     */
    private String accountMethod;

    private String accountType;

    private String accountNum;

    /**
     * Boxed Boolean rather than boolean, so the flag can be left unset (null) as well as true or
     * false; unboxing it into a boolean while null throws NullPointerException.
     */
    private Boolean activation;

    private String accountLabel;

    /**
     * Boxed like activation, so callers must handle null before using it in a condition.
     */
    private Boolean expiryDateFlag;

    /**
     * Boxed like activation, so callers must handle null before using it in a condition.
     */
    private Boolean cardAttributeFlag;

    /**
     * Held as free text; this class applies no set of allowed values.
     */
    private String limitType;

    /**
     * The five optionalData fields are independent of each other; nothing here requires them to be
     * filled in order.
     */
    private String optionalData1;

    private String optionalData2;

    private String optionalData3;

    private String optionalData4;

    private String optionalData5;

    /**
     * @return the accountLabel
     */
    public String getAccountLabel() {
        // Getters return the stored reference itself, with no copy and no default value.
        return this.accountLabel;
    }

    /**
     * @return the accountMethod
     */
    public String getAccountMethod() {
        return this.accountMethod;
    }

    /**
     * @return the accountNum
     */
    public String getAccountNum() {
        return this.accountNum;
    }

    /**
     * @return the accountType
     */
    public String getAccountType() {
        return this.accountType;
    }

    /**
     * @return the activation
     */
    public Boolean getActivation() {
        return this.activation;
    }

    /**
     * @return the cardAttributeFlag
     */
    public Boolean getCardAttributeFlag() {
        return this.cardAttributeFlag;
    }

    /**
     * @return the expiryDateFlag
     */
    public Boolean getExpiryDateFlag() {
        return this.expiryDateFlag;
    }

    /**
     * @return the limitType
     */
    public String getLimitType() {
        return this.limitType;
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
     * @param accountLabel
     *            the accountLabel to set
     */
    public void setAccountLabel(String accountLabel) {
        // Setters store the argument as given, including null or an empty string, with no trimming
        // or validation.
        this.accountLabel = accountLabel;
    }

    /**
     * @param accountMethod
     *            the accountMethod to set
     */
    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    /**
     * @param accountNum
     *            the accountNum to set
     */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    /**
     * @param accountType
     *            the accountType to set
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * @param activation
     *            the activation to set
     */
    public void setActivation(Boolean activation) {
        this.activation = activation;
    }

    /**
     * @param cardAttributeFlag
     *            the cardAttributeFlag to set
     */
    public void setCardAttributeFlag(Boolean cardAttributeFlag) {
        this.cardAttributeFlag = cardAttributeFlag;
    }

    /**
     * @param expiryDateFlag
     *            the expiryDateFlag to set
     */
    public void setExpiryDateFlag(Boolean expiryDateFlag) {
        this.expiryDateFlag = expiryDateFlag;
    }

    /**
     * @param limitType
     *            the limitType to set
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    /**
     * @param optionalData1
     *            the optionalData1 to set
     */
    public void setOptionalData1(String optionalData1) {
        this.optionalData1 = optionalData1;
    }

    /**
     * @param optionalData2
     *            the optionalData2 to set
     */
    public void setOptionalData2(String optionalData2) {
        this.optionalData2 = optionalData2;
    }

    /**
     * @param optionalData3
     *            the optionalData3 to set
     */
    public void setOptionalData3(String optionalData3) {
        this.optionalData3 = optionalData3;
    }

    /**
     * @param optionalData4
     *            the optionalData4 to set
     */
    public void setOptionalData4(String optionalData4) {
        this.optionalData4 = optionalData4;
    }

    /**
     * @param optionalData5
     *            the optionalData5 to set
     */
    public void setOptionalData5(String optionalData5) {
        this.optionalData5 = optionalData5;
    }
}
