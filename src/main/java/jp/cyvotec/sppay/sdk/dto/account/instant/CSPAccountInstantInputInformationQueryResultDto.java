package jp.cyvotec.sppay.sdk.dto.account.instant;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_口座登録入力項目照会結果[CSPAccountInstantInputInformationQueryResultDto]
 * 
 *
 */
public class CSPAccountInstantInputInformationQueryResultDto extends CSPAccountResultDto {

	/** 銀行コード */
	private String bankCode = null;

	/** 支店コードフラグ */
	private Boolean branchCodeFlag = null;

	/** 預金種別フラグ */
	private Boolean depositTypeFlag = null;

	/** 口座番号フラグ */
	private Boolean accountNumFlag = null;

	/** 口座名義フラグ */
	private Boolean accountNameFlag = null;

/**
 * 銀行コード取得処理
 * @return 銀行コード
 */		
	public String getBankCode() {
		// Null until the query result is filled in.
		return bankCode;
	}
	
/**
 * 銀行コード設定処理
 * @param value 銀行コード
 */
	public void setBankCode(String value) {
		bankCode = value;
	}
	
/**
 * 支店コードフラグ取得処理
 * @return 支店コードフラグ
 */			
	public Boolean getBranchCodeFlag() {
		return branchCodeFlag;
	}
	
/**
 * 支店コードフラグ設定処理
 * @param value 支店コードフラグ
 */
	public void setBranchCodeFlag(Boolean value) {
		// Boolean wrapper, so there are three states: true, false, and null when no value was set.
		branchCodeFlag = value;
	}
	
/**
 * 預金種別フラグ取得処理
 * @return 預金種別フラグ
 */		
	public Boolean getDepositTypeFlag() {
		return depositTypeFlag;
	}
	
/**
 * 預金種別フラグ設定処理
 * @param value 預金種別フラグ
 */
	public void setDepositTypeFlag(Boolean value) {
		// Null means the flag was not set, which is a separate state from false.
		depositTypeFlag = value;
	}
	
/**
 * 口座番号フラグ取得処理
 * @return 口座番号フラグ
 */		
	public Boolean getAccountNumFlag() {
		return accountNumFlag;
	}
	
/**
 * 口座番号フラグ設定処理
 * @param value 口座番号フラグ
 */
	public void setAccountNumFlag(Boolean value) {
		// A null value has to be handled separately from false.
		accountNumFlag = value;
	}
	
/**
 * 口座名義フラグ取得処理
 * @return 口座名義フラグ
 */	
	public Boolean getAccountNameFlag() {
		return accountNameFlag;
	}
	
/**
 * 口座名義フラグ設定処理
 * @param value 口座名義フラグ
 */
	public void setAccountNameFlag(Boolean value) {
		// Boolean wrapper. A null value has to be handled separately from false.
		accountNameFlag = value;
	}

}
