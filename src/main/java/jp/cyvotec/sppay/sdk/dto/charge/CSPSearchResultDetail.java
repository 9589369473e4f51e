package jp.cyvotec.sppay.sdk.dto.charge;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable data holder for one charge search result. It carries both the success fields and
 * the error-response fields, so a caller reads statusCode and the error messages on the same
 * object. Every field starts as null, and no setter checks or changes its input.
 */
public class CSPSearchResultDetail implements Serializable {

	/**
	 * Fixed serialVersionUID. Keep it when adding or removing fields, or previously serialized
	 * instances will fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2105447176356206786L;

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
	 * 加盟店コード
	 */
	private String acqCode = null;
	/**
	 * 銀行コード
	 */
	private String bankCode = null;
	/**
	 * 支店コード
	 */
	private String branchCode = null;
	/**
	 * 加盟店負担金額
	 */
	private Integer amount = null;
	/**
	 * 預金種別
	 */
	private String accountType = null;
	/**
	 * 支払区分
	 */
	private String paymentType = null;
	/**
	 * リボ払い初回支払い月
	 */
	private String startPaymentMonthFrom = null;
	/**
	 * リボ払い回数
	 */
	private Integer revolvingCount = null;
	/**
	 * リボ払い均等払い金額
	 */
	private List<Integer> revolvingAmount = null;
	/**
	 * リボ払い初回払い金額
	 */
	private Integer initialAmount = null;
	/**
	 * ボーナス払い月
	 */
	private String bonusMonth = null;
	/**
	 * ボーナス払い金額/回
	 */
	private Integer amountPerBonus = null;
	/**
	 * ボーナス払い回数
	 */
	private Integer bonusFreq = null;
	/**
	 * ボーナス払い加算金額情報
	 */
	private List<CSPBonusInfo> bonusInfo = null;
	/**
	 * 承認番号
	 */
	private String approvalNum = null;


	/**
	 * 課金処理ID
	 */
	private String chargeProcessingId = null;
	/**
	 * 基幹システム処理日時
	 */
	private String facedSystemProcessingDate = null;
	/**
	 * 売上元端末ID
	 */
	private String salesTerminalId = null;
	/**
	 * 売上元端末トランザクションID
	 */
	private String salesTerminalTransactionId = null;
	/**
	 * 売上元マーチャントトランザクションID
	 */
	private String salesMerchantTransactionId = null;
	/**
	 * 支払トランザクションID
	 */
	private String paymentTransactionId = null;
	/**
	 * 売上金額
	 */
	private Integer salesAmount = null;
	/**
	 * 処理種別
	 */
	private String dealType = null;
	/**
	 * 処理ステータス
	 */
	private String status = null;
	/**
	 * 返品済金額
	 */
	private Integer refundedAmount = null;
	/**
	 * 基幹システム処理日時
	 */
	private String processingDate = null;
	/**
	 * トランザクションID
	 */
	private String transactionId = null;
	/**
	 * 返品可能フラグ
	 */
	private Boolean refundFlag = null;
	/**
	 * 支払用口座番号下7桁
	 */
	private String chargeAccountNum = null;

	// CSPエラーレスポンス
	/**
	 * ステータスコード
	 */
	private Integer statusCode = null;
	/**
	 * エラー理由(ユーザ向け)
	 */
	private String errorMessage = null;
	/**
	 * エラー理由(開発者向け)
	 */
	private String developmentMessage = null;
	/**
	 * 追加情報
	 */
	private String moreInfo = null;

	/**
	 * マーチャントIDを取得します。
	 * @return merchantId
	 */
	public String getMerchantId() {
		// Every field may be null, because none is set at construction.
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
	 * 加盟店コードを取得します。
	 * @return acqCode
	 */
	public String getAcqCode() {
		return acqCode;
	}
	/**
	 * 加盟店コードを設定します。
	 * @param acqCode
	 */
	public void setAcqCode(String acqCode) {
		this.acqCode = acqCode;
	}
	/**
	 * 銀行コードを取得します。
	 * @return bankCode
	 */
	public String getBankCode() {
		return bankCode;
	}
	/**
	 * 銀行コードを設定します。
	 * @param bankCode
	 */
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	/**
	 * 支店コードを取得します。
	 * @return branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}
	/**
	 * 支店コードを設定します。
	 * @param branchCode
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}
	/**
	 * 加盟店負担金額を取得します。
	 * @return amount
	 */
	public Integer getAmount() {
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
	 * 口座種別を取得します。
	 * @return accountType
	 */
	public String getAccountType() {
		return accountType;
	}
	/**
	 * 口座種別を設定します。
	 * @param accountType
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	/**
	 * 支払区分を取得します。
	 * @return paymentType
	 */
	public String getPaymentType() {
		return paymentType;
	}
	/**
	 * 支払区分を設定します。
	 * @param paymentType
	 */
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	/**
	 * リボ払い初回支払い月を取得します。
	 * @return startPaymentMonthFrom
	 */
	public String getStartPaymentMonthFrom() {
		return startPaymentMonthFrom;
	}
	/**
	 * リボ払い初回支払い月を設定します。
	 * @param startPaymentMonthFrom
	 */
	public void setStartPaymentMonthFrom(String startPaymentMonthFrom) {
		this.startPaymentMonthFrom = startPaymentMonthFrom;
	}
	/**
	 * リボ払い回数を取得します。
	 * @return revolvingCount
	 */
	public Integer getRevolvingCount() {
		return revolvingCount;
	}
	/**
	 * リボ払い回数を設定します。
	 * @param revolvingCount
	 */
	public void setRevolvingCount(Integer revolvingCount) {
		this.revolvingCount = revolvingCount;
	}
	/**
	 * リボ払い均等払い金額を取得します。
	 * @return revolvingAmount
	 */
	public List<Integer> getRevolvingAmount() {
		// Returns the stored list itself, not a copy. Changes the caller makes to it are visible
		// through this object.
		return revolvingAmount;
	}
	/**
	 * リボ払い均等払い金額を設定します。
	 * @param revolvingAmount
	 */
	public void setRevolvingAmount(List<Integer> revolvingAmount) {
		// Stores the given reference as is. Later changes to the caller's list show up here, and
		// null is accepted.
		this.revolvingAmount = revolvingAmount;
	}
	/**
	 * リボ払い初回払い金額を取得します。
	 * @return initialAmount
	 */
	public Integer getInitialAmount() {
		return initialAmount;
	}
	/**
	 * リボ払い初回払い金額を設定します。
	 * @param initialAmount
	 */
	public void setInitialAmount(Integer initialAmount) {
		this.initialAmount = initialAmount;
	}
	/**
	 * ボーナス払い月を取得します。
	 * @return bonusMonth
	 */
	public String getBonusMonth() {
		return bonusMonth;
	}
	/**
	 * ボーナス払い月を設定します。
	 * @param bonusMonth
	 */
	public void setBonusMonth(String bonusMonth) {
		this.bonusMonth = bonusMonth;
	}
	/**
	 * ボーナス払い金額/回を取得します。
	 * @return amountPerBonus
	 */
	public Integer getAmountPerBonus() {
		return amountPerBonus;
	}
	/**
	 * ボーナス払い金額/回を設定します。
	 * @param amountPerBonus
	 */
	public void setAmountPerBonus(Integer amountPerBonus) {
		this.amountPerBonus = amountPerBonus;
	}
	/**
	 * ボーナス払い回数を取得します。
	 * @return bonusFreq
	 */
	public Integer getBonusFreq() {
		return bonusFreq;
	}
	/**
	 * ボーナス払い回数を設定します。
	 * @param bonusFreq
	 */
	public void setBonusFreq(Integer bonusFreq) {
		this.bonusFreq = bonusFreq;
	}
	/**
	 * ボーナス払い加算金額情報を取得します。
	 * @return bonusInfo
	 */
	public List<CSPBonusInfo> getBonusInfo() {
		// Returns the stored list itself, not a copy, and it may be null.
		return bonusInfo;
	}
	/**
	 * ボーナス払い加算金額情報を設定します。
	 * @param bonusInfo
	 */
	public void setBonusInfo(List<CSPBonusInfo> bonusInfo) {
		// Keeps the caller's list reference without copying it. CSPBonusInfo elements must also be
		// Serializable for this object to serialize.
		this.bonusInfo = bonusInfo;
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
	 * 課金処理IDを取得します。
	 * @return chargeProcessingId
	 */
	public String getChargeProcessingId() {
		return chargeProcessingId;
	}
	/**
	 * 課金処理IDを設定します。
	 * @param chargeProcessingId
	 */
	public void setChargeProcessingId(String chargeProcessingId) {
		this.chargeProcessingId = chargeProcessingId;
	}
	/**
	 * 基幹システム処理日時を取得します。
	 * @return facedSystemProcessingDate
	 */
	public String getFacedSystemProcessingDate() {
		// Holds a separate value from processingDate even though both carry the same Japanese
		// label. Do not merge them.
		return facedSystemProcessingDate;
	}
	/**
	 * 基幹システム処理日時を設定します。
	 * @param facedSystemProcessingDate
	 */
	public void setFacedSystemProcessingDate(String facedSystemProcessingDate) {
		this.facedSystemProcessingDate = facedSystemProcessingDate;
	}
	/**
	 * 売上元端末IDを取得します。
	 * @return salesTerminalId
	 */
	public String getSalesTerminalId() {
		return salesTerminalId;
	}
	/**
	 * 売上元端末IDを設定します。
	 * @param salesTerminalId
	 */
	public void setSalesTerminalId(String salesTerminalId) {
		this.salesTerminalId = salesTerminalId;
	}
	/**
	 * 売上元端末トランザクションIDを取得します。
	 * @return salesTerminalTransactionId
	 */
	public String getSalesTerminalTransactionId() {
		return salesTerminalTransactionId;
	}
	/**
	 * 売上元端末トランザクションIDを設定します。
	 * @param salesTerminalTransactionId
	 */
	public void setSalesTerminalTransactionId(String salesTerminalTransactionId) {
		this.salesTerminalTransactionId = salesTerminalTransactionId;
	}
	/**
	 * 売上元マーチャントトランザクションIDを取得します。
	 * @return salesMerchantTransactionId
	 */
	public String getSalesMerchantTransactionId() {
		return salesMerchantTransactionId;
	}
	/**
	 * 売上元マーチャントトランザクションIDを設定します。
	 * @param salesMerchantTransactionId
	 */
	public void setSalesMerchantTransactionId(String salesMerchantTransactionId) {
		this.salesMerchantTransactionId = salesMerchantTransactionId;
	}
	/**
	 * 支払トランザクションIDを取得します。
	 * @return paymentTransactionId
	 */
	public String getPaymentTransactionId() {
		return paymentTransactionId;
	}
	/**
	 * 支払トランザクションIDを設定します。
	 * @param paymentTransactionId
	 */
	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}
	/**
	 * 売上金額を取得します。
	 * @return salesAmount
	 */
	public Integer getSalesAmount() {
		return salesAmount;
	}
	/**
	 * 売上金額を設定します。
	 * @param salesAmount
	 */
	public void setSalesAmount(Integer salesAmount) {
		this.salesAmount = salesAmount;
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
	 * 返品済金額を取得します。
	 * @return refundedAmount
	 */
	public Integer getRefundedAmount() {
		return refundedAmount;
	}
	/**
	 * 返品済金額を設定します。
	 * @param refundedAmount
	 */
	public void setRefundedAmount(Integer refundedAmount) {
		this.refundedAmount = refundedAmount;
	}
	/**
	 * 基幹システム処理日時を取得します。
	 * @return processingDate
	 */
	public String getProcessingDate() {
		// Holds a separate value from facedSystemProcessingDate even though both carry the same
		// Japanese label.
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
	/**
	 * 返品可能フラグを取得します。
	 * @return refundFlag
	 */
	public Boolean getRefundFlag() {
		// Boolean wrapper, so the flag has three states: null, true and false. Unboxing a null
		// value into a boolean throws NullPointerException.
		return refundFlag;
	}
	/**
	 * 返品可能フラグを設定します。
	 * @param refundFlag
	 */
	public void setRefundFlag(Boolean refundFlag) {
		this.refundFlag = refundFlag;
	}
	/**
	 * 支払用口座番号下7桁を取得します。
	 * @return chargeAccountNum
	 */
	public String getChargeAccountNum() {
		return chargeAccountNum;
	}
	/**
	 * 支払用口座番号下7桁を設定します。
	 * @param chargeAccountNum
	 */
	public void setChargeAccountNum(String chargeAccountNum) {
		this.chargeAccountNum = chargeAccountNum;
	}

	// CSPエラーレスポンス
	/**
	 * ステータスコードを取得します。
	 * @return statusCode
	 */
	public Integer getStatusCode() {
		// Integer wrapper, so the value is null when it was never set. Compare it with equals, or
		// check for null before unboxing.
		return statusCode;
	}
	/**
	 * ステータスコードを設定します。
	 * @param statusCode
	 */
	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * エラー理由(ユーザ向け)を取得します。
	 * @return errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	/**
	 * エラー理由(ユーザ向け)を設定します。
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	/**
	 * エラー理由(開発者向け)を取得します。
	 * @return developmentMessage
	 */
	public String getDevelopmentMessage() {
		return developmentMessage;
	}
	/**
	 * エラー理由(開発者向け)を設定します。
	 * @param developmentMessage
	 */
	public void setDevelopmentMessage(String developmentMessage) {
		this.developmentMessage = developmentMessage;
	}
	/**
	 * 追加情報を取得します。
	 * @return moreInfo
	 */
	public String getMoreInfo() {
		return moreInfo;
	}
	/**
	 * 追加情報を設定します。
	 * @param moreInfo
	 */
	public void setMoreInfo(String moreInfo) {
		this.moreInfo = moreInfo;
	}
}
