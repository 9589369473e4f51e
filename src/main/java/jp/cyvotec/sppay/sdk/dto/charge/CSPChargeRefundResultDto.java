/*
 * Carries the result of a cancel or return request, with six fields added here on top of those
 * inherited from CSPChargeResultDtoBase. Every field starts null and changes only through its
 * setter, which stores the value as given with no checks or conversion.
 */
package jp.cyvotec.sppay.sdk.dto.charge;

/**
 * 後払取消・返品依頼結果に用いる情報を集約したデータTOクラス。
 */
public class CSPChargeRefundResultDto extends CSPChargeResultDtoBase {
	/** 決済サービス事業者ID（payEnterpriserId） */
	private String payEnterpriserId = null;
	/** 端末ID（salesTerminalId） */
	private String salesTerminalId = null; 
	/** 端末情報・販売加盟店トランザクションID（salesTerminalTransactionId） */
	private String salesTerminalTransactionId = null;
	/** 出荷報告・立替報告時のトランザクションID（salesMerchantTransactionId） */
	private String salesMerchantTransactionId = null;
	/** 決済処理ID（paymentTransactionId) */
	private String paymentTransactionId = null;
	/** 販売加盟店から指定されたお支払い金額（salesAmount） */
	private Integer salesAmount = null;
	
	/**
	 * 決済サービス事業者IDを取得する
	 * 
	 * @return 決済サービス事業者ID
	 */
	public String getPayEnterpriserId() {
		// Declared in this class only, since the base class has no payEnterpriserId.
		return payEnterpriserId;
	}
	
	/**
	 * 決済処理IDを取得する。
	 * 
	 * @return 決済処理ID
	 */
	public String getPaymentTransactionId() {
		// Kept apart from the inherited chargeProcessingId, so setting one never changes the
		// other.
		return paymentTransactionId;
	}
	
	/**
	 * 販売加盟店から指定されたお支払い金額を取得する
	 * 
	 * @return 販売加盟店から指定されたお支払い金額
	 */
	public Integer getSalesAmount() {
		// May be null when unset, so unboxing it to int at a caller would throw
		// NullPointerException.
		return salesAmount;
	}

	/**
	 * 出荷報告・立替報告時のトランザクションIDを取得する
	 * 
	 * @return 出荷報告・立替報告時のトランザクションID
	 */
	public String getSalesMerchantTransactionId() {
		// Separate from the inherited merchantTransactionId, so the two can hold different values.
		return salesMerchantTransactionId;
	}

	/**
	 * 端末IDを取得する
	 * 
	 * @return 端末ID
	 */
	public String getSalesTerminalId() {
		// Separate from the inherited terminalId.
		return salesTerminalId;
	}

	/**
	 * 端末情報・販売加盟店トランザクションIDを取得する
	 * 
	 * @return 端末情報・販売加盟店トランザクションID
	 */
	public String getSalesTerminalTransactionId() {
		// Separate from the inherited terminalTransactionId.
		return salesTerminalTransactionId;
	}


	/**
	 * 決済サービス事業者IDを設定する
	 * 
	 * @param payEnterpriserId 決済サービス事業者ID
	 */
	public void setPayEnterpriserId(String payEnterpriserId) {
		this.payEnterpriserId = payEnterpriserId;
	}

	/**
	 * 決済処理IDを設定する。
	 * 
	 * @param paymentTransactionId 決済処理ID
	 */
	public void setPaymentTransactionId(String paymentTransactionId) {
		this.paymentTransactionId = paymentTransactionId;
	}

	/**
	 * 販売加盟店のお支払い金額を設定する。
	 * 
	 * @param salesAmount 販売加盟店のお支払い金額
	 */
	public void setSalesAmount(Integer salesAmount) {
		// Passing null clears the amount rather than setting it to zero.
		this.salesAmount = salesAmount;
	}

	/**
	 * 出荷報告・立替報告時のトランザクションIDを設定する。
	 * 
	 * @param salesMerchantTransactionId 出荷報告・立替報告時のトランザクションID
	 */
	public void setSalesMerchantTransactionId(String salesMerchantTransactionId) {
		this.salesMerchantTransactionId = salesMerchantTransactionId;
	}

	/**
	 * 端末IDを設定する。
	 * 
	 * @param salesTerminalId 端末ID
	 */
	public void setSalesTerminalId(String salesTerminalId) {
		this.salesTerminalId = salesTerminalId;
	}

	/**
	 * 端末情報・販売加盟店トランザクションIDを設定する。
	 * @param salesTerminalTransactionId 端末情報・販売加盟店トランザクションID
	 */
	public void setSalesTerminalTransactionId(String salesTerminalTransactionId) {
		// Any string, including an empty one, is stored unchanged.
		this.salesTerminalTransactionId = salesTerminalTransactionId;
	}
}
