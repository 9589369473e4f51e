/*
 * The result of the token request: the account result fields plus a one-time access token, which
 * is null until set.
 */
package jp.cyvotec.sppay.sdk.dto.account.token;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;

/**
 * [トークン生成結果]
 */
public class CSPAccountOTATokenRequestResultDto extends CSPAccountResultDto {

    /** ワンタイムアクセストークン */
    private String token = null;

    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }
}
