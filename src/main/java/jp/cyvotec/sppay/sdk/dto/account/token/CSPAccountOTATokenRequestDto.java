/*
 * Carries one request field, the payment-method code used for token generation, as a mutable bean
 * implementing CSPDto.
 */
package jp.cyvotec.sppay.sdk.dto.account.token;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [トークン生成]
 */
public class CSPAccountOTATokenRequestDto implements CSPDto {
    /** 決済手段区分. */
    private String accountMethod = null;

    /**
     * getAccountMethod.
     * @return 決済手段区分
     */
    public String getAccountMethod() {
        // Returns null until setAccountMethod has been called.
        return accountMethod;
    }

    /**
     * setAccountMethod.
     * @param accountMethod 決済手段区分
     */
    public void setAccountMethod(final String accountMethod) {
        this.accountMethod = accountMethod;
    }
}
