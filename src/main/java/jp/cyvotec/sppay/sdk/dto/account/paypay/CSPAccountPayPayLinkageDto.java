/*
 * The request for linking an external payment account. It holds only the return URL, without the
 * account request fields, and the URL is null until set.
 */
package jp.cyvotec.sppay.sdk.dto.account.paypay;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [外部決済アカウント紐付け]
 */
public class CSPAccountPayPayLinkageDto implements CSPDto {

    /** PayPay連携後のRedirect先URL */
    private String redirectUrl = null;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
