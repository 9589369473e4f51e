package jp.cyvotec.sppay.sdk.dto.charge;

/**
 * 決済結果情報を保持するDTOクラス
 */
public class CSPChargeResultDto extends CSPChargeResultDtoBase {

	/** 決済サービス事業者ID */
	private String payEnterpriserId = null;
	/** 決済サービス決済ユニットID */
	private String settlementUnitId = null;
	/** アプリID */
	private String appId = null;
	/** クレジット決済における支払い種別 */
	private String paymentType = null;
	/** 開始支払い月 */
	private String startPaymentMonthFrom = null;
	/** リボルビング払いの回数 */
	private Integer revolvingCount = null;
	/** 初回金額 */
	private Integer initialAmount = null;
	/** ボーナス加算月 */
	private String bonusMonth = null;
	/** 加算金額 */
	private Integer amountPerBonus = null;
	/** ボーナス加算頻度 */
	private Integer bonusFreq = null;
	
	
	/**
	 * 加算金額を取得する。
	 * @return 加算金額
	 */
	public Integer getAmountPerBonus() {
		// The Integer fields revolvingCount, initialAmount, amountPerBonus and bonusFreq start as
		// null. A result without these values returns null rather than 0, so check for null before
		// unboxing.
		return amountPerBonus;
	}
	/**
	 * アプリIDを取得する。
	 * @return アプリID
	 */
	public String getAppId() {
		return appId;
	}
	/**
	 * ボーナス加算頻度を取得する。
	 * @return ボーナス加算頻度
	 */
	public Integer getBonusFreq() {
		return bonusFreq;
	}
	/**
	 * ボーナス加算月を取得する。
	 * @return ボーナス加算月
	 */
	public String getBonusMonth() {
		// bonusMonth and startPaymentMonthFrom are plain Strings with no parsing or format check
		// here. Whatever was set is returned unchanged.
		return bonusMonth;
	}
	/**
	 * 初回金額を取得する。
	 * @return 初回金額
	 */
	public Integer getInitialAmount() {
		return initialAmount;
	}
	/**
	 * 決済サービス事業者IDを取得する。
	 * @return 決済サービス事業者ID
	 */
	public String getPayEnterpriserId() {
		// payEnterpriserId is declared here, not in CSPChargeResultDtoBase. It can only be reached
		// through this type or through CSPChargeRefundResultDto, which declares its own field of
		// the same name.
		return payEnterpriserId;
	}
	/**
	 * クレジット決済における支払い種別を取得する。
	 * @return クレジット決済における支払い種別
	 */
	public String getPaymentType() {
		return paymentType;
	}
	/**
	 * リボルビング払いの回数を取得する。
	 * @return リボルビング払いの回数
	 */
	public Integer getRevolvingCount() {
		return revolvingCount;
	}
	/**
	 * 決済サービス決済ユニットIDを取得する。
	 * @return 決済サービス決済ユニットID
	 */
	public String getSettlementUnitId() {
		// settlementUnitId, like payEnterpriserId, exists only on this subclass and not on the
		// shared base.
		return settlementUnitId;
	}
	/**
	 * 開始支払い月を取得する。
	 * @return 開始支払い月
	 */
	public String getStartPaymentMonthFrom() {
		return startPaymentMonthFrom;
	}
	/**
	 * 加算金額を設定する。
	 * @param amountPerBonus 加算金額
	 */
	public void setAmountPerBonus(Integer amountPerBonus) {
		this.amountPerBonus = amountPerBonus;
	}
	/**
	 * アプリIDを設定する。
	 * @param appId アプリID
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * ボーナス加算頻度を設定する。
	 * @param bonusFreq ボーナス加算頻度
	 */
	public void setBonusFreq(Integer bonusFreq) {
		this.bonusFreq = bonusFreq;
	}
	/**
	 * ボーナス加算月を設定する。
	 * @param bonusMonth ボーナス加算月
	 */
	public void setBonusMonth(String bonusMonth) {
		this.bonusMonth = bonusMonth;
	}
	/**
	 * 初回金額を設定する。
	 * @param initialAmount 初回金額
	 */
	public void setInitialAmount(Integer initialAmount) {
		this.initialAmount = initialAmount;
	}
	/**
	 * 決済サービス事業者IDを設定する。
	 * @param payEnterpriserId 決済サービス事業者ID
	 */
	public void setPayEnterpriserId(String payEnterpriserId) {
		this.payEnterpriserId = payEnterpriserId;
	}
	/**
	 * クレジット決済における支払い種別を設定する。
	 * @param paymentType クレジット決済における支払い種別
	 */
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	/**
	 * リボルビング払いの回数を設定する。
	 * @param revolvingCount リボルビング払いの回数
	 */
	public void setRevolvingCount(Integer revolvingCount) {
		this.revolvingCount = revolvingCount;
	}
	/**
	 * 決済サービス決済ユニットIDを設定する。
	 * @param settlementUnitId 決済サービス決済ユニットID
	 */
	public void setSettlementUnitId(String settlementUnitId) {
		this.settlementUnitId = settlementUnitId;
	}
	/**
	 * 開始支払い月を設定する。
	 * @param startPaymentMonthFrom 開始支払い月
	 */
	public void setStartPaymentMonthFrom(String startPaymentMonthFrom) {
		this.startPaymentMonthFrom = startPaymentMonthFrom;
	}
	
	
}
