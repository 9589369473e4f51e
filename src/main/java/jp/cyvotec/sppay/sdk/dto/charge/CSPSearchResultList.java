package jp.cyvotec.sppay.sdk.dto.charge;

import java.io.Serializable;

/**
 * Serializable summary row for a charge search, holding a subset of the detail fields. Unlike
 * CSPSearchResultDetail it has merchantTransactionId, and it has no error-response fields. All
 * fields start as null.
 */
public class CSPSearchResultList implements Serializable {

	/**
	 * Fixed serialVersionUID. Keep it stable across field changes so that stored instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = -7505318174299039340L;

	/**
	 * マーチャントID
	 */
	private String merchantId = null;
	/**
	 * マーチャントユーザID
	 */
	private String merchantUserId = null;
	/**
	 * 端末ID
	 */
	private String terminalId = null;
	/**
	 * 端末送信日時
	 */
	private String terminalSendDate = null;
	/**
	 * 端末トランザクションID
	 */
	private String terminalTransactionId = null;
	/**
	 * マーチャントトランザクションID
	 */
	private String merchantTransactionId = null;
	/**
	 * 支払事業者ID
	 */
	private String payEnterpriserId = null;
	/**
	 * 決済単位ID
	 */
	private String settlementUnitId = null;
	/**
	 * アプリケーションID
	 */
	private String appId = null;
	/**
	 * 決済種別
	 */
	private String accountMethod = null;
	/**
	 * 加盟店負担金額
	 */
	private Integer amount = null;
	/**
	 * 承認番号
	 */
	private String approvalNum = null;

	/**
	 * 処理種別
	 */
	private String dealType = null;
	/**
	 * 処理ステータス
	 */
	private String status = null;
	/**
	 * 基幹システム処理日時
	 */
	private String processingDate = null;
	/**
	 * トランザクションID
	 */
	private String transactionId = null;

	/**
	 * マーチャントIDを取得します。
	 * @return merchantId
	 */
	public String getMerchantId() {
		return merchantId;
	}
	/**
	 * マーチャントIDを設定します。
	 * @param merchantId
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * マーチャントユーザIDを取得します。
	 * @return merchantUserId
	 */
	public String getMerchantUserId() {
		return merchantUserId;
	}
	/**
	 * マーチャントユーザIDを設定します。
	 * @param merchantUserId
	 */
	public void setMerchantUserId(String merchantUserId) {
		this.merchantUserId = merchantUserId;
	}
	/**
	 * 端末IDを取得します。
	 * @return terminalId
	 */
	public String getTerminalId() {
		return terminalId;
	}
	/**
	 * 端末IDを設定します。
	 * @param terminalId
	 */
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}
	/**
	 * 端末送信日時を取得します。
	 * @return terminalSendDate
	 */
	public String getTerminalSendDate() {
		return terminalSendDate;
	}
	/**
	 * 端末送信日時を設定します。
	 * @param terminalSendDate
	 */
	public void setTerminalSendDate(String terminalSendDate) {
		this.terminalSendDate = terminalSendDate;
	}
	/**
	 * 端末トランザクションIDを取得します。
	 * @return terminalTransactionId
	 */
	public String getTerminalTransactionId() {
		return terminalTransactionId;
	}
	/**
	 * 端末トランザクションIDを設定します。
	 * @param terminalTransactionId
	 */
	public void setTerminalTransactionId(String terminalTransactionId) {
		this.terminalTransactionId = terminalTransactionId;
	}
	/**
	 * マーチャントトランザクションIDを取得します。
	 * @return merchantTransactionId
	 */
	public String getMerchantTransactionId() {
		return merchantTransactionId;
	}
	/**
	 * マーチャントトランザクションIDを設定します。
	 * @param merchantTransactionId
	 */
	public void setMerchantTransactionId(String merchantTransactionId) {
		this.merchantTransactionId = merchantTransactionId;
	}
	/**
	 * 支払事業者IDを取得します。
	 * @return payEnterpriserId
	 */
	public String getPayEnterpriserId() {
		return payEnterpriserId;
	}
	/**
	 * 支払事業者IDを設定します。
	 * @param payEnterpriserId
	 */
	public void setPayEnterpriserId(String payEnterpriserId) {
		this.payEnterpriserId = payEnterpriserId;
	}
	/**
	 * 決済単位IDを取得します。
	 * @return settlementUnitId
	 */
	public String getSettlementUnitId() {
		return settlementUnitId;
	}
	/**
	 * 決済単位IDを設定します。
	 * @param settlementUnitId
	 */
	public void setSettlementUnitId(String settlementUnitId) {
		this.settlementUnitId = settlementUnitId;
	}
	/**
	 * アプリケーションIDを取得します。
	 * @return appId
	 */
	public String getAppId() {
		return appId;
	}
	/**
	 * アプリケーションIDを設定します。
	 * @param appId
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * 決済種別を取得します。
	 * @return accountMethod
	 */
	public String getAccountMethod() {
		return accountMethod;
	}
	/**
	 * 決済種別を設定します。
	 * @param accountMethod
	 */
	public void setAccountMethod(String accountMethod) {
		this.accountMethod = accountMethod;
	}
	/**
	 * 加盟店負担金額を取得します。
	 * @return amount
	 */
	public Integer getAmount() {
		// Integer wrapper, so the amount is null when unset. Check for null before unboxing it
		// into an int.
		return amount;
	}
	/**
	 * 加盟店負担金額を設定します。
	 * @param amount
	 */
	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	/**
	 * 承認番号を取得します。
	 * @return approvalNum
	 */
	public String getApprovalNum() {
		return approvalNum;
	}
	/**
	 * 承認番号を設定します。
	 * @param approvalNum
	 */
	public void setApprovalNum(String approvalNum) {
		this.approvalNum = approvalNum;
	}
	/**
	 * 処理種別を取得します。
	 * @return dealType
	 */
	public String getDealType() {
		return dealType;
	}
	/**
	 * 処理種別を設定します。
	 * @param dealType
	 */
	public void setDealType(String dealType) {
		this.dealType = dealType;
	}
	/**
	 * 処理ステータスを取得します。
	 * @return status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * 処理ステータスを設定します。
	 * @param status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * 基幹システム処理日時を取得します。
	 * @return processingDate
	 */
	public String getProcessingDate() {
		return processingDate;
	}
	/**
	 * 基幹システム処理日時を設定します。
	 * @param processingDate
	 */
	public void setProcessingDate(String processingDate) {
		this.processingDate = processingDate;
	}
	/**
	 * トランザクションIDを取得します。
	 * @return transactionId
	 */
	public String getTransactionId() {
		return transactionId;
	}
	/**
	 * トランザクションIDを設定します。
	 * @param transactionId
	 */
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
