/*
 * Builds a 3-D Secure credit card registration DTO by merging two inputs in its constructor.
 * Selected account and card values are copied from a plain credit card registration DTO. The seven
 * 3-D Secure values are copied from a verification result. The limit type is chosen from the two
 * inputs by precedence. After construction the object is a plain data holder read and changed
 * through its getters and setters, with no link back to either input.
 */
package jp.cyvotec.sppay.sdk.dto.account.credit;

import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureVerifyResultDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_クレジットカード登録用（３－Ｄセキュア）[CSPAccountCreditThreeDSecureDto]
 * 
 *
 */
public class CSPAccountCreditThreeDSecureDto extends CSPAccountCreditDto {

	/** オーダ番号 */
	private String threeDOrderNum = null;

	/** メッセージバージョン */
	private String threeDMsgVerNum = null;

	/** トランザクションID */
	private String threeDXId = null;

	/** 本人認証ステータス */
	private String threeDXStatus = null;

	/** 電子商取引指数 */
	private String threeDEci = null;

	/** 本人認証の結果 */
	private String threeDCAVV = null;

	/** CAVVアルゴリズム */
	private String threeDCavvAlgorithm = null;

/**
 * クレジットカード登録用（３－Ｄセキュア） DTO のコンストラクタ
 * @param accountCreditDto クレジットカード口座登録用 DTO
 * @param threeDSecureVerifyResultDto ３－Ｄセキュア認証結果
 */	
	public CSPAccountCreditThreeDSecureDto(CSPAccountCreditDto accountCreditDto ,CSPThreeDSecureVerifyResultDto threeDSecureVerifyResultDto) {
		// Account-level values go through setters inherited from the account base DTO; a null
		// accountCreditDto makes this first call throw a NullPointerException before anything is
		// set.
		setAccountMethod(accountCreditDto.getAccountMethod());
		setAccountType(accountCreditDto.getAccountType());
		setAccountNum(accountCreditDto.getAccountNum());
		setActivation(accountCreditDto.getActivation());
		setAccountLabel(accountCreditDto.getAccountLabel());
		setExpiryDateFlag(accountCreditDto.getExpiryDateFlag());
		setOptionalData1(accountCreditDto.getOptionalData1());
		setOptionalData2(accountCreditDto.getOptionalData2());
		setOptionalData3(accountCreditDto.getOptionalData3());
		setOptionalData4(accountCreditDto.getOptionalData4());
		setOptionalData5(accountCreditDto.getOptionalData5());
		// Only these card values are copied; cardholder name, contact and billing address fields
		// and isThreeDSecure keep their null defaults unless set afterwards.
		setIsRequiredAuth(accountCreditDto.getIsRequiredAuth());
		setExpiryDate(accountCreditDto.getExpiryDate());
		setCvv(accountCreditDto.getCvv());
		setCardAttributeJudgeType(accountCreditDto.getCardAttributeJudgeType());
		setAccountTokenFlag(accountCreditDto.getAccountTokenFlag());
		// The delegate reference itself is assigned, so this DTO and accountCreditDto hand back
		// the same delegate instance.
		setDelegate(accountCreditDto.getDelegate());
		
		// The verification result is first read here, after the account values are set; if it is
		// null, a NullPointerException is thrown at this point and the constructor does not
		// complete.
		setThreeDOrderNum(threeDSecureVerifyResultDto.getThreeDOrderNum());
		setThreeDMsgVerNum(threeDSecureVerifyResultDto.getThreeDMsgVerNum());
		setThreeDXId(threeDSecureVerifyResultDto.getThreeDXId());
		setThreeDXStatus(threeDSecureVerifyResultDto.getThreeDXStatus());
		setThreeDEci(threeDSecureVerifyResultDto.getThreeDEci());
		setThreeDCAVV(threeDSecureVerifyResultDto.getThreeDCAVV());
		setThreeDCavvAlgorithm(threeDSecureVerifyResultDto.getThreeDCavvAlgorithm());
		
		//3-DセキュアLimitTypeが指定されている場合はそちらを、
		//されていない場合はクレジットカード登録用のLimitTypeを設定する
		if(threeDSecureVerifyResultDto.getLimitType() != null) {
			// A non-null limit type from the verification result takes precedence: if it holds A
			// while the card DTO holds B, this object gets A.
			setLimitType(threeDSecureVerifyResultDto.getLimitType());
		} else {
			// Reached only when the verification result's limit type is null; the card DTO's
			// value, which may itself be null, is copied instead.
			setLimitType(accountCreditDto.getLimitType());
		}
	}

/**
 * オーダ番号取得処理
 * @return オーダ番号
 */		
	public String getThreeDOrderNum() {
		return threeDOrderNum;
	}

/**
 * オーダ番号設定処理
 * @param value オーダ番号
 */	
	public void setThreeDOrderNum(String value) {
		threeDOrderNum = value;
	}

/**
 * メッセージバージョン取得処理
 * @return メッセージバージョン
 */		
	public String getThreeDMsgVerNum() {
		return threeDMsgVerNum;
	}

/**
 * メッセージバージョン設定処理
 * @param value メッセージバージョン
 */	
	public void setThreeDMsgVerNum(String value) {
		threeDMsgVerNum = value;
	}

/**
 * トランザクションID取得処理
 * @return トランザクションID
 */		
	public String getThreeDXId() {
		return threeDXId;
	}

/**
 * トランザクションID設定処理
 * @param value トランザクションID
 */	
	public void setThreeDXId(String value) {
		threeDXId = value;
	}

/**
 * 本人認証ステータス取得処理
 * @return 本人認証ステータス
 */		
	public String getThreeDXStatus() {
		return threeDXStatus;
	}

/**
 * 本人認証ステータス設定処理
 * @param value 本人認証ステータス
 */	
	public void setThreeDXStatus(String value) {
		threeDXStatus= value;	
	}

/**
 * 電子商取引指数取得処理
 * @return 電子商取引指数
 */		
	public String getThreeDEci() {
		return threeDEci;
	}

/**
 * 電子商取引指数設定処理
 * @param value 電子商取引指数
 */	
	public void setThreeDEci(String value) {
		threeDEci = value;
	}

/**
 * 本人認証の結果取得処理
 * @return 本人認証の結果
 */	
	public String getThreeDCAVV() {
		return threeDCAVV;
	}

/**
 * 本人認証の結果設定処理
 * @param value 本人認証の結果
 */
	public void setThreeDCAVV(String value) {
		threeDCAVV = value;
	}

/**
 * CAVVアルゴリズム取得処理
 * @return CAVVアルゴリズム
 */			
	public String getThreeDCavvAlgorithm() {
		return threeDCavvAlgorithm;
	}
	
/**
 * CAVVアルゴリズム設定処理
 * @param value CAVVアルゴリズム
 */
	public void setThreeDCavvAlgorithm(String value) {
		threeDCavvAlgorithm = value;
	}

}
