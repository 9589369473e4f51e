/*
 * Holds a customer profile for atone as a serializable bean: name and kana parts, contact and
 * address fields, purchase totals, history lists, a shop customer id and a terminal id. Its fields
 * match CSPAccountAtoneAuthKeyRequestDto, except that shopCustomerId is added and the service type
 * and delegate are left out. It also repeats the same gender conversion. All fields start null,
 * and every other setter stores exactly what it receives.
 */
package jp.cyvotec.sppay.sdk.dto.account.atone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * atoneユーザー情報設定
 */
public class CSPAccountAtoneCustomer implements Serializable {

	//// Private ////
	private String userName = null;
	private String userFamilyName = null;
	private String userGivenName = null;
	private String kanaUserName = null;
	private String kanaUserFamilyName = null;
	private String kanaUserGivenName = null;
	private String celNum = null;
	private String birthDate = null;
	private String genderType = null;
	private String companyName = null;
	private String department = null;
	private String postNum = null;
	private String address = null;
	private String telNum = null;
	private String mailAddress = null;
	/**
	 * The totals are boxed Integer, so null marks an unset value, distinct from zero.
	 */
	private Integer totalPurchaseCount = null;
	private Integer totalPurchaseAmount = null;
	/**
	 * This field has no counterpart in CSPAccountAtoneAuthKeyRequestDto.
	 */
	private String shopCustomerId = null;
	private Integer membershipPeriod = null;
	/**
	 * Every field type here is String, Integer, or ArrayList of those, and all of them implement
	 * Serializable. A filled instance can therefore be written whole with Java serialization.
	 */
	private ArrayList<Integer> identificationStatus = null;
	/**
	 * This is an outer list of inner string lists, and each inner list is a separate group.
	 */
	private ArrayList<ArrayList<String>> pastMerchandiseCategory = null;
	private ArrayList<String> pastBrandName = null;
	private ArrayList<Integer> pastPaymentWay = null;
	private String customerTerminalId = null;
 
	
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

	public String getDepartment() {
		return department;
	}

	public String getGenderType() {
		return genderType;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits through it change this object.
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

	public String getShopCustomerId() {
		return shopCustomerId;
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

	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * "M" becomes "1", "F" becomes "2", and any other non-null string becomes "0". For example,
	 * "male" or "f" both give "0" because the match is exact and case-sensitive.
	 */
	public void setGenderType(String gender) {
		// A null argument leaves the current genderType untouched rather than clearing it.
		if(gender != null){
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
	 * Stores the argument as given, with no mapping. This is the only way to set null or to keep
	 * an existing numeric code: "1" stays "1" here, but setGenderType("1") would store "0".
	 */
	public void setGenderTypeNoConvert(String genderType) {
    	this.genderType = genderType;
    }

	/**
	 * Keeps the caller's list reference, so later changes to that list by the caller show through
	 * the getter.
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

	public void setShopCustomerId(String shopCustomerId) {
		this.shopCustomerId = shopCustomerId;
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
