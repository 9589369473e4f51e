package jp.cyvotec.sppay.sdk.dto.account.credit;

import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditDelegate;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_クレジットカード登録用[CSPAccountCreditDto]
 * 
 *
 */
public class CSPAccountCreditDto extends CSPAccountDto {
	
	/** 本認証要求時フラグ */
	private Boolean  isRequiredAuth = null;

	/** 使用有効期限 */
	private String expiryDate = null;

	/** セキュリティコード */
	private String cvv = null;

	/** カード属性判定種別 */
	private String cardAttributeJudgeType = null;

	/** 本人認証を行うかのフラグ（3-Dセキュアによる本人認証） */
	private Boolean isThreeDSecure = null;

	/** アカウントトークン生成要求フラグ　 */
	private Boolean accountTokenFlag = null;

	/** クレジットカード口座登録用デリゲート */
	private CSPAccountCreditDelegate delegate = null;
	
	/** カード名義 */
	private String cardholderName = null;

	/** 連絡用メールアドレス */
	private String cardholderEmailAddress = null;

	/** 連絡用固定電話番号 */
	private String cardholderHomeTelNum = null;

	/** 連絡用携帯電話番号 */
	private String cardholderCellNum = null;

	/** 連絡用会社電話番号 */
	private String cardholderWorkTelNum = null;

	/** 郵便番号 */
	private String cardholderBillingAddressPostNum = null;

	/** 国コード */
	private String cardholderBillingAddressCountryCode = null;

	/** 都道府県 */
	private String cardholderBillingAddressPrefecture = null;

	/** 市区郡 */
	private String cardholderBillingAddressCity = null;

	/** 町域・番地 */
	private String cardholderBillingAddressLine = null;
	
/**
 * 本認証要求時フラグ取得処理
 * @return 本認証要求時フラグ
 */		
	public Boolean getIsRequiredAuth() {
		// Boolean wrapper, so there are three states: true, false, and null when the flag was
		// never set.
		return isRequiredAuth;
	}
	
/**
 * 本認証要求時フラグ設定処理
 * @param value 本認証要求時フラグ
 */	
	public void setIsRequiredAuth(Boolean value) {
		isRequiredAuth = value;
	}
	
/**
 * 使用有効期限取得処理
 * @return 使用有効期限
 */		
	public String getExpiryDate() {
		return expiryDate;
	}
	
/**
 * 使用有効期限設定処理
 * @param value 使用有効期限
 */	
	public void setExpiryDate(String value) {
		expiryDate = value;
	}
	
/**
 * セキュリティコード取得処理
 * @return セキュリティコード
 */		
	public String getCvv() {
		return cvv;
	}
	
/**
 * セキュリティコード設定処理
 * @param value セキュリティコード
 */	
	public void setCvv(String value) {
		// The security code is stored as plain text in this object and is returned as it is by
		// getCvv.
		cvv = value;
	}
	
/**
 * カード属性判定種別取得処理
 * @return カード属性判定種別
 */		
	public String getCardAttributeJudgeType() {
		return cardAttributeJudgeType;
	}

/**
 * カード属性判定種別設定処理
 * @param value カード属性判定種別
 */	
	public void setCardAttributeJudgeType(String value) {
		cardAttributeJudgeType = value;
	}

/**
 * 本人認証を行うかのフラグ（3-Dセキュアによる本人認証）取得処理
 * @return 本人認証を行うかのフラグ（3-Dセキュアによる本人認証）
 */			
	public Boolean getIsThreeDSecure() {
		// This flag is not carried over by the CSPAccountCreditThreeDSecureDto constructor.
		return isThreeDSecure;
	}

/**
 * 本人認証を行うかのフラグ（3-Dセキュアによる本人認証）設定処理
 * @param value 本人認証を行うかのフラグ（3-Dセキュアによる本人認証）
 */	
	public void setIsThreeDSecure(Boolean value) {
		// Null means the flag was not set, which is a separate state from false.
		isThreeDSecure = value;	
	}

/**
 * アカウントトークン生成要求フラグ取得処理
 * @return アカウントトークン生成要求フラグ
 */		
	public Boolean getAccountTokenFlag() {
		return accountTokenFlag;
	}

/**
 * アカウントトークン生成要求フラグ設定処理
 * @param value アカウントトークン生成要求フラグ
 */	
	public void setAccountTokenFlag(Boolean value) {
		// Boolean wrapper. Null means no value was given, which differs from false.
		accountTokenFlag = value;
	}

/**
 * クレジットカード口座登録用デリゲート取得処理
 * @return クレジットカード口座登録用デリゲート
 */	
	public CSPAccountCreditDelegate getDelegate() {
		return delegate;
	}

/**
 * クレジットカード口座登録用デリゲート設定処理
 * @param value クレジットカード口座登録用デリゲート
 */	
	public void setDelegate(CSPAccountCreditDelegate value) {
		// The delegate is copied by reference into CSPAccountCreditThreeDSecureDto when that DTO
		// is built from this one.
		delegate = value;
	}

/**
 * カード名義取得処理
 * @return カード名義
 */		
	public String getCardholderName() {
		return cardholderName;
	}
	
/**
 * カード名義設定処理
 * @param value カード名義
 */
	public void setCardholderName(String value) {
		// Stored without validation. This field and the other cardholder fields below are not
		// carried into CSPAccountCreditThreeDSecureDto.
		cardholderName = value;	
	}

/**
 * 連絡用メールアドレス取得処理
 * @return 連絡用メールアドレス
 */		
	public String getCardholderEmailAddress() {
		return cardholderEmailAddress;
	}

/**
 * 連絡用メールアドレス設定処理
 * @param value 連絡用メールアドレス
 */	
	public void setCardholderEmailAddress(String value) {
		// No email format check is done here.
		cardholderEmailAddress = value;
	}

/**
 * 連絡用固定電話番号取得処理
 * @return 連絡用固定電話番号
 */		
	public String getCardholderHomeTelNum() {
		return cardholderHomeTelNum;
	}

/**
 * 連絡用固定電話番号設定処理
 * @param value 連絡用固定電話番号
 */	
	public void setCardholderHomeTelNum(String value) {
		cardholderHomeTelNum = value;
	}

/**
 * 連絡用携帯電話番号取得処理
 * @return 連絡用携帯電話番号
 */	
	public String getCardholderCellNum() {
		return cardholderCellNum;
	}

/**
 * 連絡用携帯電話番号設定処理
 * @param value 連絡用携帯電話番号
 */	
	public void setCardholderCellNum(String value) {
		cardholderCellNum = value;
	}

/**
 * 連絡用会社電話番号取得処理
 * @return 連絡用会社電話番号
 */		
	public String getCardholderWorkTelNum() {
		return cardholderWorkTelNum;
	}

/**
 * 連絡用会社電話番号設定処理
 * @param value 連絡用会社電話番号
 */	
	public void setCardholderWorkTelNum(String value) {
		cardholderWorkTelNum = value;	
	}

/**
 * 郵便番号取得処理
 * @return 郵便番号
 */		
	public String getCardholderBillingAddressPostNum() {
		return cardholderBillingAddressPostNum;
	}
	
/**
 * 郵便番号設定処理
 * @param value 郵便番号
 */
	public void setCardholderBillingAddressPostNum(String value) {
		// Stored as a string so that leading zeros and separators are kept exactly as given.
		cardholderBillingAddressPostNum = value;
	}

/**
 * 国コード取得処理
 * @return 国コード
 */		
	public String getCardholderBillingAddressCountryCode() {
		return cardholderBillingAddressCountryCode;
	}
	
/**
 * 国コード設定処理
 * @param value 国コード
 */
	public void setCardholderBillingAddressCountryCode(String value) {
		// Kept as a free-form string, and no code list is checked.
		cardholderBillingAddressCountryCode = value;
	}

/**
 * 都道府県取得処理
 * @return 都道府県
 */		
	public String getCardholderBillingAddressPrefecture() {
		return cardholderBillingAddressPrefecture;
	}

/**
 * 都道府県設定処理
 * @param value 都道府県
 */	
	public void setCardholderBillingAddressPrefecture(String value) {
		cardholderBillingAddressPrefecture = value;
	}

/**
 * 市区郡取得処理
 * @return 市区郡
 */			
	public String getCardholderBillingAddressCity() {
		return cardholderBillingAddressCity;
	}
	
/**
 * 市区郡設定処理
 * @param value 市区郡
 */
	public void setCardholderBillingAddressCity(String value) {
		cardholderBillingAddressCity = value;
	}

/**
 * 町域・番地取得処理
 * @return 町域・番地
 */	
	public String getCardholderBillingAddressLine() {
		return cardholderBillingAddressLine;
	}

/**
 * 町域・番地設定処理
 * @param value 町域・番地
 */	
	public void setCardholderBillingAddressLine(String value) {
		cardholderBillingAddressLine = value;
	}
	
}
