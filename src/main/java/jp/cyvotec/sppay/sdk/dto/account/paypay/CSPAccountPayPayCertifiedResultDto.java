/*
 * The result of the authentication check: the base result fields plus an auth key, which is null
 * until set.
 */
package jp.cyvotec.sppay.sdk.dto.account.paypay;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * [PayPay認証確認結果]
 */
public class CSPAccountPayPayCertifiedResultDto extends CSPResultDtoBase {

    /** 認証キー */
    private String authKey = null;

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(final String authKey) {
        this.authKey = authKey;
    }
}
