/*
 * An account registration request that adds the URL to return to after linking with the payment
 * service. The URL is null until set.
 */
package jp.cyvotec.sppay.sdk.dto.account.paypay;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * [PayPayアカウント登録]
 */
public class CSPAccountPayPayDto extends CSPAccountDto {

    /** PayPay連携後のRedirect先URL */
    private String redirectUrl = null;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
