package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 決済結果情報を保持するDTOクラス
 */
public class CSPChargeResultDtoBase extends CSPResultDtoBase {
	/** 加盟店ID */
	private String merchantId = null; 
	/** 加盟店内ユーザーID */
	private String merchantUserId = null;
	/** 端末ID */
	private String terminalId = null;
	/** 端末取引ID */
	private String terminalTransactionId = null;
	/** 加盟店取引ID */
	private String merchantTransactionId = null;
	/** 決済方法 */
	private String accountMethod = null;
	/** 金融機関コード */
	private String acqCode = null;
	/** 銀行コード */
	private String bankCode = null;
	/** 支店コード */
	private String branchCode = null;
	/** 金額 */
	private Integer amount = null;
	/** アカウント種別 */
	private String accountType = null;
	/** 承認番号 */
	private String approvalNum = null;
	/** 決済処理ID */
	private String chargeProcessingId = null;
	/** 国内トランザクション処理日付 */
	private String facedSystemProcessingDate = null;

	/**
	 * 加盟店IDを取得する。
	 * @return 加盟店ID
	 */
	public String getMerchantId() {
		// These result fields are shared by the charge result DTOs in this package, and each
		// subclass adds its own fields on top. Every field starts as null, and the setters store
		// whatever they are given, including null, without any check.
		return merchantId;
	}
	/**
	 * 加盟店内ユーザーIDを取得する。
	 * @return 加盟店内ユーザーID
	 */
	public String getMerchantUserId() {
		return merchantUserId;
	}
	/**
	 * 端末IDを取得する。
	 * @return 端末ID
	 */
	public String getTerminalId() {
		return terminalId;
	}
	/**
	 * 端末取引IDを取得する。
	 * @return 端末取引ID
	 */
	public String getTerminalTransactionId() {
		return terminalTransactionId;
	}
	/**
	 * 加盟店取引IDを取得する。
	 * @return 加盟店取引ID
	 */
	public String getMerchantTransactionId() {
		return merchantTransactionId;
	}
	/**
	 * 決済方法を取得する。
	 * @return 決済方法
	 */
	public String getAccountMethod() {
		return accountMethod;
	}
	/**
	 * 金融機関コードを取得する。
	 * @return 金融機関コード
	 */
	public String getAcqCode() {
		// acqCode, bankCode and branchCode are held as Strings, so leading zeros are kept exactly
		// as set. Converting them to numbers would drop those zeros.
		return acqCode;
	}
	/**
	 * 銀行コードを取得する。
	 * @return 銀行コード
	 */
	public String getBankCode() {
		return bankCode;
	}
	/**
	 * 支店コードを取得する。
	 * @return 支店コード
	 */
	public String getBranchCode() {
		return branchCode;
	}
	/**
	 * 金額を取得する。
	 * @return 金額
	 */
	public Integer getAmount() {
		// amount is an Integer, so an unset amount reads as null, not 0. Comparing it or adding to
		// it as an int without a null check throws NullPointerException.
		return amount;
	}
	/**
	 * アカウント種別を取得する。
	 * @return アカウント種別
	 */
	public String getAccountType() {
		return accountType;
	}
	/**
	 * 承認番号を取得する
	 * @return 承認番号
	 */
	public String getApprovalNum() {
	    return approvalNum;
	}
	/**
	 * 決済処理IDを取得する。
	 * @return 決済処理ID
	 */
	public String getChargeProcessingId() {
	    return chargeProcessingId;
	}
	/**
	 * 国内トランザクション処理日付を取得する。
	 * @return 国内トランザクション処理日付
	 */
	public String getFacedSystemProcessingDate() {
	    // The processing date is a String and nothing here parses it. Its format is whatever the
	    // setter received.
	    return facedSystemProcessingDate;
	}
	/**
	 * 加盟店IDを設定する。
	 * @param merchantId 加盟店ID
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * 加盟店内ユーザーIDを設定する。
	 * @param merchantUserId  加盟店内ユーザーID
	 */
	public void setMerchantUserId(String merchantUserId) {
		this.merchantUserId = merchantUserId;
	}
	/**
	 * 端末IDを設定する。
	 * @param terminalId 端末ID
	 */
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	/**
	 * 端末取引IDを設定する。
	 * @param terminalTransactionId 端末取引ID
	 */
	public void setTerminalTransactionId(String terminalTransactionId) {
		this.terminalTransactionId = terminalTransactionId;
	}
	/**
	 * 加盟店取引IDを設定する。
	 * @param merchantTransactionId 加盟店取引ID
	 */
	public void setMerchantTransactionId(String merchantTransactionId) {
		this.merchantTransactionId = merchantTransactionId;
	}
	/**
	 * 決済方法を設定する。
	 * @param accountMethod 決済方法
	 */
	public void setAccountMethod(String accountMethod) {
		this.accountMethod = accountMethod;
	}
	/**
	 * 金融機関コードを設定する。
	 * 
	 * @param acqCode 金融機関コード
	 */
	public void setAcqCode(String acqCode) {
		this.acqCode = acqCode;
	}
	/**
	 * 銀行コードを設定する。
	 * 
	 * @param bankCode 銀行コード
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	/**
	 * 支店コードを設定する。
	 * 
	 * @param branchCode 支店コード
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	/**
	 * 金額を設定する。
	 * 
	 * @param amount 金額
	 */
	public void setAmount(Integer amount) {
		// Subclasses such as CSPChargeRefundResultDto declare their own amount-like fields, so
		// setting amount here changes only this field.
		this.amount = amount;
	}
	/**
	 * アカウント種別を設定する。
	 * @param accountType アカウント種別
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	/**
	 * 承認番号を設定する
	 * @param approvalNum 承認番号
	 */
	public void setApprovalNum(String approvalNum) {
	    this.approvalNum = approvalNum;
	}
	/**
	 * 決済処理IDを設定する。
	 * @param chargeProcessingId 決済処理ID
	 */
	public void setChargeProcessingId(String chargeProcessingId) {
	    this.chargeProcessingId = chargeProcessingId;
	}
	/**
	 * 国内トランザクション処理日付を設定する。
	 * @param facedSystemProcessingDate 国内トランザクション処理日付
	 */
	public void setFacedSystemProcessingDate(String facedSystemProcessingDate) {
	    this.facedSystemProcessingDate = facedSystemProcessingDate;
	}
}
