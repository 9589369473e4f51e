package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.api.charge.CSPChargeThreeDSecureDelegate;
import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * 決済する(3Dセキュア)APIで使用するデータTO
 */
public class CSPChargeThreeDSecureAuthDto implements CSPDto {
	/** 加盟店ID */
	private String merchantId = null;
	/** 取引区分 */
	private String dealType = null;
	/** 決済ユニットID */
	private String settlementUnitId = null;
	/** 決済方法 */
	private String accountMethod= null;
	/** 決済金額 */
	private Integer amount = null;
	/** カードホルダー属性を必須とするか否か */
	private Boolean isRequiredAttribute = null;
	/** カード所有者名 */
	private String cardholderName = null;
	/** カード所有者 eメールアドレス */
	private String cardholderEmailAddress = null;
	/** カード所有者 自宅電話番号 */
	private String cardholderHomeTelNum = null;
	/** カード所有者 携帯電話番号 */
	private String cardholderCellNum = null;
	/** カード所有者 勤務先電話番号 */
	private String cardholderWorkTelNum = null;
	/** 請求先 郵便番号 */
	private String cardholderBillingAddressPostNum = null;
	/** 請求先 国名コード */
	private String cardholderBillingAddressCountryCode = null;
	/** 請求先 都道府県 */
	private String cardholderBillingAddressPrefecture = null;
	/** 請求先 市区町村 */
	private String cardholderBillingAddressCity = null;
	/** 請求先 番地 */
	private String cardholderBillingAddressLine = null;
	/** 3D認証結果の通知先delegate */
	private CSPChargeThreeDSecureDelegate delegate = null;
	
	/**
	 * 決済方法を取得する。
	 * @return 決済方法
	 */
	public String getAccountMethod() {
		// This DTO implements CSPDto directly and extends none of the charge base classes. It
		// therefore has no merchantUserId or terminal fields, and every field here starts as null.
		return accountMethod;
	}
	/**
	 * 決済金額を取得する。
	 * @return 決済金額
	 */
	public Integer getAmount() {
		// amount is an Integer and stays null until set. Unboxing it to int without a null check
		// throws NullPointerException.
		return amount;
	}
	/**
	 * 請求先 市区町村を取得する。
	 * @return 請求先 市区町村
	 */
	public String getCardholderBillingAddressCity() {
		// The billing address parts and the cardholder contact fields are independent Strings.
		// None is checked here for format, length or presence, and setting one neither clears nor
		// fills the others.
		return cardholderBillingAddressCity;
	}
	/**
	 * 請求先 国名コードを取得する。
	 * @return 請求先 国名コード
	 */
	public String getCardholderBillingAddressCountryCode() {
		return cardholderBillingAddressCountryCode;
	}
	/**
	 * 請求先 番地を取得する。
	 * @return 請求先 番地
	 */
	public String getCardholderBillingAddressLine() {
		return cardholderBillingAddressLine;
	}
	/**
	 * 請求先 郵便番号を取得する。
	 * @return 請求先 郵便番号
	 */
	public String getCardholderBillingAddressPostNum() {
		return cardholderBillingAddressPostNum;
	}
	/**
	 * 請求先 都道府県を取得する。
	 * @return 請求先 都道府県
	 */
	public String getCardholderBillingAddressPrefecture() {
		return cardholderBillingAddressPrefecture;
	}
	/**
	 * カード所有者 携帯電話番号を取得する。
	 * @return カード所有者 携帯電話番号
	 */
	public String getCardholderCellNum() {
		return cardholderCellNum;
	}
	/**
	 * カード所有者 eメールアドレスを取得する。
	 * @return カード所有者 eメールアドレス
	 */
	public String getCardholderEmailAddress() {
		return cardholderEmailAddress;
	}
	/**
	 * カード所有者 自宅電話番号を取得する。
	 * @return カード所有者 自宅電話番号
	 */
	public String getCardholderHomeTelNum() {
		return cardholderHomeTelNum;
	}
	/**
	 * カード所有者名を取得する。
	 * @return カード所有者名
	 */
	public String getCardholderName() {
		return cardholderName;
	}
	/**
	 * カード所有者 勤務先電話番号を取得する。
	 * @return カード所有者 勤務先電話番号
	 */
	public String getCardholderWorkTelNum() {
		return cardholderWorkTelNum;
	}
	/**
	 * 取引区分を取得する。
	 * @return 取引区分
	 */
	public String getDealType() {
		return dealType;
	}
	/**
	 * 3D認証結果の通知先delegateを取得する。
	 * @return 3D認証結果の通知先delegate
	 */
	public CSPChargeThreeDSecureDelegate getDelegate() {
		// The delegate is stored by reference, not copied, so the object set here is the one
		// returned. It stays reachable for as long as this DTO is.
		return delegate;
	}
	/**
	 * 加盟店IDを取得する。
	 * @return 加盟店ID
	 */
	public String getMerchantId() {
		return merchantId;
	}
	/**
	 * カードホルダー属性を必須とするか否かを取得する。
	 * @return カードホルダー属性を必須とするか否か
	 */
	public Boolean getRequiredAttribute() {
		// The field is a Boolean wrapper, so this returns null when it was never set. Using it
		// directly in an if or as a boolean then throws NullPointerException, so handle null
		// explicitly. Because the accessors are named getRequiredAttribute and
		// setRequiredAttribute, bean-based tools see the property as "requiredAttribute", not
		// "isRequiredAttribute".
		return isRequiredAttribute;
	}
	/**
	 * 決済ユニットIDを取得する。
	 * @return 決済ユニットID
	 */
	public String getSettlementUnitId() {
		return settlementUnitId;
	}
	/**
	 * 決済方法を設定する。
	 * 
	 * @param accountMethod 決済方法
	 */
	public void setAccountMethod(String accountMethod) {
		this.accountMethod = accountMethod;
	}
	/**
	 * 決済金額を設定する。
	 * @param amount 決済金額
	 */
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	/**
	 * 請求先 市区町村を設定する。
	 * @param cardholderBillingAddressCity 請求先 市区町村
	 */
	public void setCardholderBillingAddressCity(
			String cardholderBillingAddressCity) {
		this.cardholderBillingAddressCity = cardholderBillingAddressCity;
	}
	/**
	 * 請求先 国名コードを設定する。
	 * @param cardholderBillingAddressCountryCode 請求先 国名コード
	 */
	public void setCardholderBillingAddressCountryCode(
			String cardholderBillingAddressCountryCode) {
		this.cardholderBillingAddressCountryCode = cardholderBillingAddressCountryCode;
	}
	/**
	 * 請求先 番地を設定する。
	 * @param cardholderBillingAddressLine 請求先 番地
	 */
	public void setCardholderBillingAddressLine(
			String cardholderBillingAddressLine) {
		this.cardholderBillingAddressLine = cardholderBillingAddressLine;
	}
	/**
	 * 請求先 郵便番号を設定する。
	 * @param cardholderBillingAddressPostNum 請求先 郵便番号
	 */
	public void setCardholderBillingAddressPostNum(String cardholderBillingAddressPostNum) {
		this.cardholderBillingAddressPostNum = cardholderBillingAddressPostNum;
	}
	/**
	 * 請求先 都道府県を設定する。
	 * @param cardholderBillingAddressPrefecture 請求先 都道府県
	 */
	public void setCardholderBillingAddressPrefecture(
			String cardholderBillingAddressPrefecture) {
		this.cardholderBillingAddressPrefecture = cardholderBillingAddressPrefecture;
	}
	/**
	 * カード所有者 携帯電話番号を設定する。
	 * @param cardholderCellNum カード所有者 携帯電話番号
	 */
	public void setCardholderCellNum(String cardholderCellNum) {
		this.cardholderCellNum = cardholderCellNum;
	}
	/**
	 * カード所有者 eメールアドレスを設定する。
	 * @param cardholderEmailAddress カード所有者 eメールアドレス
	 */
	public void setCardholderEmailAddress(String cardholderEmailAddress) {
		this.cardholderEmailAddress = cardholderEmailAddress;
	}
	/**
	 * カード所有者 自宅電話番号を設定する。
	 * @param cardholderHomeTelNum カード所有者 自宅電話番号
	 */
	public void setCardholderHomeTelNum(String cardholderHomeTelNum) {
		this.cardholderHomeTelNum = cardholderHomeTelNum;
	}
	/**
	 * カード所有者名を設定する。
	 * @param cardholderName カード所有者名
	 */
	public void setCardholderName(String cardholderName) {
		this.cardholderName = cardholderName;
	}
	/**
	 * カード所有者 勤務先電話番号を設定する。
	 * @param cardholderWorkTelNum カード所有者 勤務先電話番号
	 */
	public void setCardholderWorkTelNum(String cardholderWorkTelNum) {
		this.cardholderWorkTelNum = cardholderWorkTelNum;
	}
	/**
	 * 取引区分を設定する。
	 * 
	 * @param dealType 取引区分
	 */
	public void setDealType(String dealType) {
		this.dealType = dealType;
	}
	/**
	 * 3D認証結果の通知先delegateを設定する。
	 * @param delegate 3D認証結果の通知先delegate
	 */
	public void setDelegate(CSPChargeThreeDSecureDelegate delegate) {
		this.delegate = delegate;
	}
	/**
	 * 加盟店IDを設定する。
	 *
	 * @param merchantId 加盟店ID
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * カードホルダー属性を必須とするか否かを設定する。
	 * @param isRequiredAttribute カードホルダー属性を必須とするか否か
	 */
	public void setRequiredAttribute(Boolean isRequiredAttribute) {
		// A null argument is stored as is and returns the flag to its unset state.
		this.isRequiredAttribute = isRequiredAttribute;
	}
	/**
	 * 決済ユニットIDを設定する。
	 * @param settlementUnitId 決済ユニットID
	 */
	public void setSettlementUnitId(String settlementUnitId) {
		this.settlementUnitId = settlementUnitId;
	}
}
