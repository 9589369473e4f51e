package jp.cyvotec.sppay.sdk.dto.charge;

/**
 * 後払取消・返品依頼に用いる情報を集約したデータTO
 */
public class CSPChargeRefundDto extends CSPChargeDtoBase {
	/** 出荷報告・立替報告時のトランザクションID（salesMerchantTransactionId） */
	private String salesMerchantTransactionId = null;
	/** 決済方法（accountMethod） */
	private String accountMethod = null;
	/** トークン（token） */
	private String token = null;
	/** アカウント種別（accountType） */
    private String accountType = null;

	/**
	 * 決済方法を取得する
	 * 
	 * @return 決済方法
	 */
	public String getAccountMethod() {
		// All four fields start as null and no setter checks its argument, so a caller that never
		// sets a value passes null on. Nothing here checks format or length.
		return accountMethod;
	}

	/**
	 * アカウント種別を取得する
	 * @return アカウント種別
	 */
	public String getAccountType() {
	    return accountType;
	}

	/**
	 * 出荷報告・立替報告時のトランザクションIDを取得する
	 * 
	 * @return 出荷報告・立替報告時のトランザクションID
	 */
	public String getSalesMerchantTransactionId() {
		return salesMerchantTransactionId;
	}

	/**
	 * トークンを取得する
	 * 
	 * @return トークン
	 */
	public String getToken() {
		// The token is kept as the same String reference that was passed in. The only way to clear
		// it is setToken(null).
		return token;
	}

	/**
	 * 決済方法を設定する
	 * 
	 * @param accountMethod 決済方法
	 */
	public void setAccountMethod(String accountMethod) {
		this.accountMethod = accountMethod;
	}

	/**
	 * アカウント種別を設定する
	 *
	 * @param accountType アカウント種別
	 */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

	/**
	 * 出荷報告・立替報告時のトランザクションIDを設定する
	 * 
	 * @param salesMerchantTransactionId 出荷報告・立替報告時のトランザクションID
	 */
	public void setSalesMerchantTransactionId(String salesMerchantTransactionId) {
		this.salesMerchantTransactionId = salesMerchantTransactionId;
	}

	/**
	 * トークンを設定する
	 * 
	 * @param token トークン
	 */
	public void setToken(String token) {
		this.token = token;
	}

}
