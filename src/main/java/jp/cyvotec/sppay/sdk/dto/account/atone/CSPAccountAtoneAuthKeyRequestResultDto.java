/*
 * Carries the outcome of an atone auth key request on top of whatever CSPResultDtoBase holds:
 * merchant and user ids, an auth key, a service type, a member status and a CSPAccountAtoneError.
 * All fields start null and are set one by one through plain setters.
 */
package jp.cyvotec.sppay.sdk.dto.account.atone;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

public class CSPAccountAtoneAuthKeyRequestResultDto extends CSPResultDtoBase{
	
	

	private String	merchantId	= null;
	private String	merchantUserId	= null;
	private String	authKey	= null;
	private String	serviceType	= null;
	private String	memberStatus	= null;
	/**
	 * Stays null unless setAtoneError is called. No method here links it to the other fields or to
	 * the base class state.
	 */
	private CSPAccountAtoneError atoneError = null;

	
	public CSPAccountAtoneError getAtoneError() {
		return atoneError;
	}
	public String getAuthKey() {
		return authKey;
	}
	public String getMemberStatus() {
		return memberStatus;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public String getMerchantUserId() {
		return merchantUserId;
	}
	public String getServiceType() {
		return serviceType;
	}
	
	public void setAtoneError(CSPAccountAtoneError atoneError) {
		this.atoneError = atoneError;
	}
	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}
	public void setMemberStatus(String memberStatus) {
		this.memberStatus = memberStatus;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public void setMerchantUserId(String merchantUserId) {
		this.merchantUserId = merchantUserId;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}


	// Constructor

	public CSPAccountAtoneAuthKeyRequestResultDto() {
		// Only runs the base constructor, so every field here keeps its null default.
		super();
	}

}
