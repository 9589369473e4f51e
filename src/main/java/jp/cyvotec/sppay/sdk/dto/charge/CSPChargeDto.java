package jp.cyvotec.sppay.sdk.dto.charge;

/**
 * [決済請求パラメータ]
 */
public class CSPChargeDto extends CSPChargeDtoBase {
    
    /** 清算単位ID. */
    private String settlementUnitId = null;
    
    /** アプリID. */
    private String appId = null;
    
    /** 決済手段区分. */
    private String accountMethod = null;
    
    /** トークン識別値. */
    private String token = null;
    
    /** 属性情報要否フラグ. */
    private Boolean isRequiredAttribute = null;
    
    /** 決済情報種別. */
    private String accountType = null;
    
    /** 決済業務区分. */
    private String paymentType = null;
    
    /** 支払開始月. */
    private String startPaymentMonthFrom = null;
    
    /** リボ払い回数. */
    private Integer revolvingCount = null;
    
    /** 初回支払い額. */
    private Integer initialAmount = null;
    
    /** ボーナス払い月. */
    private String bonusMonth = null;
    
    /** ボーナス払い毎支払い額. */
    private Integer amountPerBonus = null;
    
    /** ボーナス払い支払い回数. */
    private Integer bonusFreq = null;
    
    /** クレジットカードセキュリティコード. */
    private String cvv = null;
    
    /** バンクペイ決済サービス種別. */
    private String bankPayPaymentType = null;

    /**
     * getAccountMethod.
     * @return 決済手段区分
     */
    public String getAccountMethod() {
        // The payment type fields and the bonus and revolving fields are all optional here; which
        // of them matter for a given paymentType is not enforced in this class.
        return accountMethod;
    }

    /**
     * getAccountType.
     * @return 決済情報種別
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * getAmountPerBonus.
     * @return ボーナス毎支払い額
     */
    public Integer getAmountPerBonus() {
        // Amounts and counts are boxed Integers, so null means absent and must not be unboxed
        // without a check.
        return amountPerBonus;
    }

    /**
     * getAppId.
     * @return アプリID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * getBankPayPaymentType.
     * @return バンクペイ決済サービス種別
     */
    public String getBankPayPaymentType() {
        return bankPayPaymentType;
    }

    /**
     * getBonusFreq.
     * @return ボーナス払い支払い回数
     */
    public Integer getBonusFreq() {
        return bonusFreq;
    }

    /**
     * getBonusMonth.
     * @return ボーナス月
     */
    public String getBonusMonth() {
        return bonusMonth;
    }

    /**
     * getCvv.
     * @return クレジットカードセキュリティコード
     */
    public String getCvv() {
        // The security code is kept as a plain String for the life of this object.
        return cvv;
    }

    /**
     * getInitialAmount.
     * @return 初回支払い額
     */
    public Integer getInitialAmount() {
        return initialAmount;
    }

    /**
     * getIsRequiredAttribute.
     * @return 属性情報要否フラグ
     */
    public Boolean getIsRequiredAttribute() {
        // Tri-state Boolean: null, true and false are all possible, and unboxing null throws
        // NullPointerException.
        return isRequiredAttribute;
    }

    /**
     * getPaymentType.
     * @return 決済業務区分
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * getRevolvingCount.
     * @return リボ払い回数
     */
    public Integer getRevolvingCount() {
        return revolvingCount;
    }

    /**
     * getSettlementUnitId.
     * @return 清算単位ID
     */
    public String getSettlementUnitId() {
        return settlementUnitId;
    }

    /**
     * getStartPaymentMonthFrom.
     * @return 支払開始月
     */
    public String getStartPaymentMonthFrom() {
        return startPaymentMonthFrom;
    }

    /**
     * getToken.
     * @return トークン識別値
     */
    public String getToken() {
        return token;
    }

    /**
     * setAccountMethod.
     * @param accountMethod 決済手段区分
     */
    public void setAccountMethod(final String accountMethod) {
        this.accountMethod = accountMethod;
    }

    /**
     * setAccountType.
     * @param accountType 決済情報種別
     */
    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }

    /**
     * setAmountPerBonus.
     * @param amountPerBonus ボーナス毎支払い額
     */
    public void setAmountPerBonus(final Integer amountPerBonus) {
        this.amountPerBonus = amountPerBonus;
    }

    /**
     * setAppId.
     * @param appId アプリID
     */
    public void setAppId(final String appId) {
        this.appId = appId;
    }

    /**
     * setBankPayPaymentType.
     * @param bankPayPaymentType バンクペイ決済サービス種別
     */
    public void setBankPayPaymentType(final String bankPayPaymentType) {
        this.bankPayPaymentType = bankPayPaymentType;
    }

    /**
     * setBonusFreq.
     * @param bonusFreq ボーナス払い支払い回数
     */
    public void setBonusFreq(final Integer bonusFreq) {
        this.bonusFreq = bonusFreq;
    }

    /**
     * setBonusMonth.
     * @param bonusMonth ボーナス月
     */
    public void setBonusMonth(final String bonusMonth) {
        this.bonusMonth = bonusMonth;
    }

    /**
     * setCvv.
     * @param cvv クレジットカードセキュリティコード
     */
    public void setCvv(final String cvv) {
        this.cvv = cvv;
    }

    /**
     * setInitialAmount.
     * @param initialAmount 初回支払い額
     */
    public void setInitialAmount(final Integer initialAmount) {
        this.initialAmount = initialAmount;
    }

    /**
     * setIsRequiredAttribute.
     * @param isRequiredAttribute 属性情報要否フラグ
     */
    public void setIsRequiredAttribute(final Boolean isRequiredAttribute) {
        this.isRequiredAttribute = isRequiredAttribute;
    }

    /**
     * setPaymentType.
     * @param paymentType 決済業務区分
     */
    public void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * setRevolvingCount.
     * @param revolvingCount リボ払い回数
     */
    public void setRevolvingCount(final Integer revolvingCount) {
        this.revolvingCount = revolvingCount;
    }

    /**
     * setSettlementUnitId.
     * @param settlementUnitId 清算単位ID
     */
    public void setSettlementUnitId(final String settlementUnitId) {
        this.settlementUnitId = settlementUnitId;
    }

    /**
     * setStartPaymentMonthFrom.
     * @param startPaymentMonthFrom 支払開始月
     */
    public void setStartPaymentMonthFrom(final String startPaymentMonthFrom) {
        this.startPaymentMonthFrom = startPaymentMonthFrom;
    }

    /**
     * setToken.
     * @param token トークン識別値
     */
    public void setToken(final String token) {
        this.token = token;
    }

}
