/*
 * Carries the two request fields for a usage-amount query, the payment-method code and the account
 * type, as a mutable CSPDto bean. Both start null and are stored as given.
 */
package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [利用金額照会リクエスト]
 */
public class CSPChargeAmountQueryDto implements CSPDto {
    
    /** 決済手段区分. */
    private String accountMethod = null;
    
    /** 決済情報種別. */
    private String accountType = null;
    
    /**
     * getAccountMethod.
     * @return 決済手段区分
     */
    public String getAccountMethod() {
        // Returns null until setAccountMethod has been called.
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
        // Stores the value unchecked; null resets the field.
        this.accountType = accountType;
    }
}
