/*
 * Request type implementing CSPDto that holds one customer access token string.
 */
package jp.cyvotec.sppay.sdk.dto.customer;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

public class CSPCustomerAccessTokenRegisterDto implements CSPDto {

	/**
	 * 顧客アクセストークン
	 */
	private String cAccessToken = null;

	/**
	 * Returns null until setcAccessToken stores a value.
	 */
	public String getcAccessToken() {
		return cAccessToken;
	}

	public void setcAccessToken(String cAccessToken) {
		this.cAccessToken = cAccessToken;
	}

}
