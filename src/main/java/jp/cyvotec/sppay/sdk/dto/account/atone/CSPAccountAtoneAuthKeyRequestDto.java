/*
 * Holds the input for an atone auth key request as a mutable bean extending CSPAccountDto. It
 * carries a service type, the customer's name, kana, contact and address fields, purchase totals,
 * history lists, a terminal id and a CSPAccountAtoneDelegate. Every field starts as null and is
 * filled through setters before the object is handed on, and getters return exactly what was
 * stored. setGenderType is the one setter that rewrites its input; every other setter stores the
 * argument unchanged.
 */
package jp.cyvotec.sppay.sdk.dto.account.atone;

import java.util.ArrayList;

import jp.cyvotec.sppay.sdk.api.account.atone.CSPAccountAtoneDelegate;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * Authキーリクエスト 電文Java Bin
 */
public class CSPAccountAtoneAuthKeyRequestDto extends CSPAccountDto {

	//// Private ////
	private String					serviceType							= null;
	/**
	 * The name is kept both as a full string and as family and given parts. Nothing here keeps
	 * these consistent with each other, so each one is returned exactly as it was set.
	 */
	private String					userName							= null;
	private String					userFamilyName						= null;
	private String					userGivenName						= null;
	private String					kanaUserName						= null;
	private String					kanaUserFamilyName					= null;
	private String					kanaUserGivenName					= null;
	private String					celNum								= null;
	private String					birthDate							= null;
	private String					genderType							= null;
	private String					companyName							= null;
	private String					department							= null;
	private String					postNum								= null;
	private String					address								= null;
	private String					telNum								= null;
	private String					mailAddress							= null;
	/**
	 * The purchase totals and the membership period are boxed Integer, so an unset value stays
	 * null and can be told apart from a real zero.
	 */
	private Integer					totalPurchaseCount					= null;
	private Integer					totalPurchaseAmount					= null;
	private Integer					membershipPeriod					= null;
	/**
	 * The history fields are held by reference. A caller who keeps the list passed to a setter and
	 * edits it later changes what this object returns.
	 */
	private ArrayList<Integer> 		identificationStatus				= null;
	/**
	 * This is a list of lists of strings. The outer list may hold several inner lists, and each
	 * inner list is a separate group with its own strings.
	 */
	private ArrayList<ArrayList<String>>	pastMerchandiseCategory			= null;
	private ArrayList<String>		pastBrandName						= null;
	private ArrayList<Integer> 		pastPaymentWay						= null;
	private String					customerTerminalId				    = null;
	/**
	 * The delegate is only stored and returned here. No method of this class calls it.
	 */
	private CSPAccountAtoneDelegate delegate							= null;


	//// Public ////
	public String getAddress() {
		return address;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getCelNum() {
		return celNum;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCustomerTerminalId() {
		return customerTerminalId;
	}

	/**
	 * Returns the delegate as last set, or null if setDelegate was never called.
	 */
	public CSPAccountAtoneDelegate getDelegate() {
		return delegate;
	}

	public String getDepartment() {
		return department;
	}

	public String getGenderType() {
		return genderType;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this object.
	 */
	public ArrayList<Integer> getIdentificationStatus() {
		return identificationStatus;
	}

	public String getKanaUserFamilyName() {
		return kanaUserFamilyName;
	}

	public String getKanaUserGivenName() {
		return kanaUserGivenName;
	}

	public String getKanaUserName() {
		return kanaUserName;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public Integer getMembershipPeriod() {
		return membershipPeriod;
	}

	public ArrayList<String> getPastBrandName() {
		return pastBrandName;
	}

	public ArrayList<ArrayList<String>> getPastMerchandiseCategory() {
		return pastMerchandiseCategory;
	}

	public ArrayList<Integer> getPastPaymentWay() {
		return pastPaymentWay;
	}

	public String getPostNum() {
		return postNum;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getTelNum() {
		return telNum;
	}

	public Integer getTotalPurchaseAmount() {
		return totalPurchaseAmount;
	}

	public Integer getTotalPurchaseCount() {
		return totalPurchaseCount;
	}

	public String getUserFamilyName() {
		return userFamilyName;
	}

	public String getUserGivenName() {
		return userGivenName;
	}

	public String getUserName() {
		return userName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setCelNum(String celNum) {
		this.celNum = celNum;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCustomerTerminalId(String customerTerminalId) {
		this.customerTerminalId = customerTerminalId;
	}

	public void setDelegate(CSPAccountAtoneDelegate delegate) {
		this.delegate = delegate;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * Maps a one-letter code to the numeric string kept in genderType. "M" gives "1", "F" gives
	 * "2", and any other non-null value, such as "X", gives "0".
	 */
	public void setGenderType(String gender) {
		// A null argument is ignored and the previous value stays. To clear the field, call
		// setGenderTypeNoConvert(null) instead.
		if(gender != null){
			// String.equals is case-sensitive, so a lower-case "m" or "f" falls through to "0".
			if ("M".equals(gender)) {
				this.genderType = "1";
			} else if("F".equals(gender)) {
				this.genderType = "2";
			} else {
				this.genderType = "0";
			}
		}
	}

	/**
	 * Stores the value unchanged, for callers that already hold the numeric form. Passing "2" here
	 * keeps "2", while setGenderType("2") would store "0".
	 */
	public void setGenderTypeNoConvert(String genderType) {
    	this.genderType = genderType;
    }

	/**
	 * Stores the caller's list reference. A null argument is stored as null, with no check on its
	 * contents.
	 */
	public void setIdentificationStatus(ArrayList<Integer> identificationStatus) {
		this.identificationStatus = identificationStatus;
	}

	public void setKanaUserFamilyName(String kanaUserFamilyName) {
		this.kanaUserFamilyName = kanaUserFamilyName;
	}

	public void setKanaUserGivenName(String kanaUserGivenName) {
		this.kanaUserGivenName = kanaUserGivenName;
	}

	public void setKanaUserName(String kanaUserName) {
		this.kanaUserName = kanaUserName;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setMembershipPeriod(Integer membershipPeriod) {
		this.membershipPeriod = membershipPeriod;
	}

	public void setPastBrandName(ArrayList<String> pastBrandName) {
		this.pastBrandName = pastBrandName;
	}

	public void setPastMerchandiseCategory(ArrayList<ArrayList<String>> pastMerchandiseCategory) {
		this.pastMerchandiseCategory = pastMerchandiseCategory;
	}

	public void setPastPaymentWay(ArrayList<Integer> pastPaymentWay) {
		this.pastPaymentWay = pastPaymentWay;
	}

	public void setPostNum(String postNum) {
		this.postNum = postNum;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

	public void setTotalPurchaseAmount(Integer totalPurchaseAmount) {
		this.totalPurchaseAmount = totalPurchaseAmount;
	}

	public void setTotalPurchaseCount(Integer totalPurchaseCount) {
		this.totalPurchaseCount = totalPurchaseCount;
	}

	public void setUserFamilyName(String userFamilyName) {
		this.userFamilyName = userFamilyName;
	}

	public void setUserGivenName(String userGivenName) {
		this.userGivenName = userGivenName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
