package jp.cyvotec.sppay.sdk.dto.account.paypay;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * [外部決済アカウント紐付け結果]
 */
public class CSPAccountPayPayLinkageResultDto extends CSPResultDtoBase {
    
    /** 処理結果 - 加盟店ID */
    private String merchantId = null;
    
    /** 処理結果 - 加盟店ユーザID */
    private String merchantUserId = null;
    
    /** 処理結果 - 乱数 */
    private String nonce = null;
    
    /** 処理結果 - 認証確認用URL */
    private String permitURL = null;
    

    /**
     * getMerchantId.
     * @return 加盟店ID
     */
	public String getMerchantId() {
		// Every field starts null and no setter checks its argument, so each getter returns null
		// until the response values have been set.
		return merchantId;
	}

    /**
     * getMerchantUserId.
     * @return 加盟店ユーザID
     */
	public String getMerchantUserId() {
		return merchantUserId;
	}
	
    /**
     * getNonce.
     * @return 乱数
     */
	public String getNonce() {
		return nonce;
	}

    /**
     * getPermitUrl.
     * @return 認証確認用URL
     */
	public String getPermitUrl() {
		// The field is spelled permitURL but the accessors use permitUrl, so a mapper that follows
		// field names will see a different key from one that follows accessor names.
		return permitURL;
	}

    /**
     * setMerchantId.
     * @param merchantId 加盟店ID
     */
	public void setMerchantId(final String merchantId) {
		this.merchantId = merchantId;
	}

    /**
     * setMerchantUserId.
     * @param merchantUserId 加盟店ユーザID
     */
	public void setMerchantUserId(final String merchantUserId) {
		this.merchantUserId = merchantUserId;
	}
	
    /**
     * setNonce.
     * @param nonce 乱数
     */
	public void setNonce(final String nonce) {
		this.nonce = nonce;
	}

    /**
     * setPermitUrl.
     * @param permitUrl 認証確認用URL
     */
	public void setPermitUrl(final String permitUrl) {
		this.permitURL = permitUrl;
	}
}
