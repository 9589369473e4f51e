/*
 * Holds the result of an atone linkage call on top of CSPResultDtoBase. It carries a service type,
 * merchant, user and terminal ids, a script URL, a public key and a checksum, plus a nested
 * CSPAccountAtoneCustomer and CSPAccountAtoneAuthKeyRequestResultDto. Fields start null and are
 * set independently, and no setter checks that the nested objects agree with the ids at this
 * level.
 */
package jp.cyvotec.sppay.sdk.dto.account.atone;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * Atoneリンク結果電文用Dto
 */
public class CSPAccountAtoneLinkageResultDto extends CSPResultDtoBase {

	//// Private ////
	private String						serviceType					= null;
	private String						merchantId					= null;
	private String						merchantUserId				= null;
	private String						terminalId					= null;
	private String						scriptURL					= null;
	private String						pubKey						= null;
	private String						checksum					= null;
	/**
	 * The nested customer profile is held by reference, so later changes to that object show
	 * through getCustomer.
	 */
	private CSPAccountAtoneCustomer 	customer					= null;
	/**
	 * The auth key result is kept whole rather than copied into this object's own fields.
	 * merchantId here and resultDto.getMerchantId() are therefore separate values that can differ.
	 */
	private CSPAccountAtoneAuthKeyRequestResultDto	resultDto	= null;
	
	
	//// Public ////
	/**
	 * コンストラクタ
	 */
	public CSPAccountAtoneLinkageResultDto() {
		// Only calls the base constructor, so every field keeps its null default until a setter
		// runs.
		super();
	}
 
	/** サービス種別を取得 */
	public String getServiceType(){
		return serviceType;
	}
	/** 加盟店IDを取得 */
	public String getMerchantId(){
		return merchantId;
	}
	/** 加盟店ユーザIDを取得 */
	public String getMerchantUserId(){
		return merchantUserId;
	}
	/** 加盟店端末ID */
	public String getTerminalId(){
		return terminalId;
	}
	public String getScriptURL(){
		return scriptURL;
	}
	public String getPubKey(){
		return pubKey;
	}
	/** チェックサム */
	public String getChecksum() {
		return checksum;
	}
	/** ユーザー情報 */
	public CSPAccountAtoneCustomer getCustomer(){
		return customer;
	}
	/** Authキーリクエスト結果電文 */
	public CSPAccountAtoneAuthKeyRequestResultDto getResultDto() {
		return resultDto;
	}
	
	/** サービス種別を設定 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	};
	/** 加盟店IDを設定 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	};
	/** 加盟店ユーザIDを設定 */
	public void setMerchantUserId(String merchantUserId) {
		this.merchantUserId = merchantUserId;
	};
	/** 加盟店端末ID */
	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	};
	public void setScriptURL(String scriptURL) {
		this.scriptURL = scriptURL;
	};
 	public void setPubKey(String pubKey) {
		this.pubKey = pubKey;
	}
 	/** チェックサム */
  public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
 	/** ユーザー情報 */
	public void setCustomer(CSPAccountAtoneCustomer customer) {
		this.customer = customer;
	}
	/** Authキーリクエスト結果電文 */
	public void setResultDto(CSPAccountAtoneAuthKeyRequestResultDto resultDto) {
		this.resultDto = resultDto;
	}

	
}
