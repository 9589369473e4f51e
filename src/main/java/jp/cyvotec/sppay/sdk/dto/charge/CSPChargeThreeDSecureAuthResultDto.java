package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 決済する(3Dセキュア)APIの結果データTO
 */
public class CSPChargeThreeDSecureAuthResultDto extends CSPResultDtoBase {
	/** 加盟店ID  */
	private String merchantId = null; 
	/** 加盟店内ユーザーID */
	private String merchantUserId = null;
	/** 3Dセキュア 決済要求識別子 */
	private String threeDOrderNum = null;
	/** 3Dセキュア メッセージバージョン */
	private String threeDMsgVerNum = null;
	/** 3Dセキュア 取引ID */
	private String threeDXId = null;
	/** 3Dセキュア 取引ステータス */
	private String threeDXStatus = null;
	/** 3Dセキュア 電子認証商取引指標 */
	private String threeDEci = null;
	/** 3Dセキュア CAVV */
	private String threeDCAVV = null;
	/** 3Dセキュア CAVV Algorithm */
	private String threeDCavvAlgorithm = null;
	/** 3Dセキュア メッセージダイジェスト  */
	private String threeDMsgDigest = null;
	/** リミット種別  */
	private String limitType = null;

	/**
	 * リミット種別を取得する。
	 * @return リミット種別
	 */
	public String getLimitType() {
		// This result extends CSPResultDtoBase directly, not CSPChargeResultDtoBase, so it carries
		// none of the charge fields such as amount or approvalNum. merchantId and merchantUserId
		// are declared here on their own.
		return limitType;
	}
	/**
	 * 加盟店IDを取得する。
	 * @return 加盟店ID
	 */
	public String getMerchantId() {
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
	 * 3Dセキュア CAVVを取得する。
	 * @return 3Dセキュア CAVV
	 */
	public String getThreeDCAVV() {
		// The 3D Secure values are Strings returned exactly as set. Nothing here parses, checks or
		// combines them, and each stays null until its setter is called.
		return threeDCAVV;
	}
	/**
	 * 3Dセキュア CAVV Algorithmを取得する。
	 * @return 3Dセキュア CAVV Algorithm 
	 */
	public String getThreeDCavvAlgorithm() {
		// The accessor names follow the field spelling, so the properties "threeDCAVV" and
		// "threeDCavvAlgorithm" differ in letter case. Any bean-based mapping by property name
		// must match each one exactly.
		return threeDCavvAlgorithm;
	}
	/**
	 * 3Dセキュア 電子認証商取引指標を取得する。
	 * @return 3Dセキュア 電子認証商取引指標
	 */
	public String getThreeDEci() {
		return threeDEci;
	}
	/**
	 * 3Dセキュア メッセージダイジェストを取得する。
	 * @return 3Dセキュア メッセージダイジェスト
	 */
	public String getThreeDMsgDigest() {
		return threeDMsgDigest;
	}
	/**
	 * 3Dセキュア メッセージバージョンを取得する。
	 * @return 3Dセキュア メッセージバージョン
	 */
	public String getThreeDMsgVerNum() {
		return threeDMsgVerNum;
	}
	/**
	 * 3Dセキュア 決済要求識別子を取得する。
	 * @return 3Dセキュア 決済要求識別子
	 */
	public String getThreeDOrderNum() {
		return threeDOrderNum;
	}
	/**
	 * 3Dセキュア 取引IDを取得する。
	 * @return 3Dセキュア 取引ID
	 */
	public String getThreeDXId() {
		return threeDXId;
	}
	/**
	 * 3Dセキュア 取引ステータスを取得する。
	 * @return 3Dセキュア 取引ステータス
	 */
	public String getThreeDXStatus() {
		return threeDXStatus;
	}
	/**
	 * リミット種別を設定する。
	 * @param limitType リミット種別
	 */
	public void setLimitType(String limitType) {
		this.limitType = limitType;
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
	 * @param merchantUserId 加盟店内ユーザーID
	 */
	public void setMerchantUserId(String merchantUserId) {
		this.merchantUserId = merchantUserId;
	}
	/**
	 * 3Dセキュア CAVVを設定する。
	 * @param threeDCAVV 3Dセキュア CAVV
	 */
	public void setThreeDCAVV(String threeDCAVV) {
		this.threeDCAVV = threeDCAVV;
	}
	/**
	 * 3Dセキュア CAVV Algorithmを設定する。
	 * @param threeDCavvAlgorithm 3Dセキュア CAVV Algorithm
	 */
	public void setThreeDCavvAlgorithm(String threeDCavvAlgorithm) {
		this.threeDCavvAlgorithm = threeDCavvAlgorithm;
	}
	/**
	 * 3Dセキュア 電子認証商取引指標を設定する。
	 * @param threeDEci 3Dセキュア 電子認証商取引指標
	 */
	public void setThreeDEci(String threeDEci) {
		this.threeDEci = threeDEci;
	}
	/**
	 * 3Dセキュア メッセージダイジェストを設定する。
	 * @param threeDMsgDigest 3Dセキュア メッセージダイジェスト
	 */
	public void setThreeDMsgDigest(String threeDMsgDigest) {
		this.threeDMsgDigest = threeDMsgDigest;
	}
	/**
	 * 3Dセキュア メッセージバージョンを設定する。
	 * @param threeDMsgVerNum 3Dセキュア メッセージバージョン
	 */
	public void setThreeDMsgVerNum(String threeDMsgVerNum) {
		this.threeDMsgVerNum = threeDMsgVerNum;
	}
	/**
	 * 3Dセキュア 決済要求識別子を設定する。
	 * @param threeDOrderNum 3Dセキュア 決済要求識別子
	 */
	public void setThreeDOrderNum(String threeDOrderNum) {
		this.threeDOrderNum = threeDOrderNum;
	}
	/**
	 * 3Dセキュア 取引IDを設定する。
	 * @param threeDXId 3Dセキュア 取引ID
	 */
	public void setThreeDXId(String threeDXId) {
		this.threeDXId = threeDXId;
	}
	/**
	 * 3Dセキュア 取引ステータスを設定する。
	 * @param threeDXStatus 3Dセキュア 取引ステータス
	 */
	public void setThreeDXStatus(String threeDXStatus) {
		this.threeDXStatus = threeDXStatus;
	}	
}
