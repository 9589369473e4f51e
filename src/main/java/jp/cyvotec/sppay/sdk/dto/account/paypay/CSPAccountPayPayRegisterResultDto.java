/*
 * Adds a permit URL to the registration-result fields inherited from CSPAccountRegisterResultDto;
 * the URL reads back as null until setPermitUrl is called.
 */
package jp.cyvotec.sppay.sdk.dto.account.paypay;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;

/**
 * [外部決済アカウント紐付け結果]
 */
public class CSPAccountPayPayRegisterResultDto extends CSPAccountRegisterResultDto {
	
	/** 認証確認用URL */
	private String permitUrl = null;
	
	/**
	 * getPermitUrl.
	 * @return 認証確認用URL
	 */
	public String getPermitUrl() {
		return permitUrl;
	}
	
	/**
	 * setPermitUrl.
	 * @param permitUrl 認証確認用URL
	 */
	public void setPermitUrl(final String permitUrl) {
		this.permitUrl = permitUrl;
	}
}
