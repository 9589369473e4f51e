package jp.cyvotec.sppay.sdk.dto.account.instant;

import jp.cyvotec.sppay.sdk.api.account.instant.CSPAccountInstantDelegate;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_即時決済口座登録用[CSPAccountInstantDto]
 * 
 *
 */
public class CSPAccountInstantDto  extends CSPAccountDto {

 	/** 入力項目情報照会結果 */
	private CSPAccountInstantInputInformationQueryResultDto inputInformationQueryResultDto = null;

	/** 口座登録後送金要否 */
	private Boolean  isRequiredTransfer = null;
	
	/** 銀行コード */
	private String bankCode = null;

	/** 支店コード */
	private String branchCode = null;

	/** 預金種別 */
	private String depositType = null;

	/** 口座名義 */
	private String accountName = null;

	/** 仮想口座登録完了通知デリゲート */
	private CSPAccountInstantDelegate delegate = null;

/**
 * 口座登録後送金要否取得処理
 * @return 口座登録後送金要否
 */	
	public Boolean getIsRequiredTransfer() {
		// Null means no value was given, which differs from false.
		return isRequiredTransfer;
	}
	
/**
 * 口座登録後送金要否設定処理
 * @param value 口座登録後送金要否
 */	
	public void setIsRequiredTransfer(Boolean value) {
		isRequiredTransfer = value;	
	}

/**
 * 銀行コード取得処理
 * @return 銀行コード
 */	
	public String getBankCode() {
		return bankCode;
	}
	
/**
 * 銀行コード設定処理
 * @param value 銀行コード
 */
	public void setBankCode(String value) {
		// No format check is done. Any relation to the bank code in the query result is not
		// enforced by this class.
		bankCode = value;
	}
	
/**
 * 支店コード取得処理
 * @return 支店コード
 */	
	public String getBranchCode() {
		return branchCode;
	}
	
/**
 * 支店コード設定処理
 * @param value 支店コード
 */	
	public void setBranchCode(String value) {
		// Stored as given. Null or empty values are accepted.
		branchCode = value;
	}
	
/**
 * 預金種別取得処理
 * @return 預金種別
 */	
	public String getDepositType() {
		return depositType;
	}
	
/**
 * 預金種別設定処理
 * @param value 預金種別
 */
	public void setDepositType(String value) {
		depositType = value;
	}
	
/**
 * 口座名義取得処理
 * @return 口座名義
 */	
	public String getAccountName() {
		return accountName;
	}
	
/**
 * 口座名義設定処理
 * @param value 口座名義
 */	
	public void setAccountName(String value) {
		accountName = value;
	}

/**
 * 仮想口座登録完了通知デリゲート取得処理
 * @return 仮想口座登録完了通知デリゲート
 */	
	public CSPAccountInstantDelegate getDelegate() {
		return delegate;
	}

/**
 * 仮想口座登録完了通知デリゲート設定処理
 * @param value 仮想口座登録完了通知デリゲート
 */
	public void setDelegate(CSPAccountInstantDelegate value) {
		// Null unless set. Any code that notifies completion has to handle a missing delegate.
		delegate = value;
	}

/**
 * 口座登録入力項目照会結果取得処理
 * @return 口座登録入力項目照会結果
 */	
	public CSPAccountInstantInputInformationQueryResultDto getInputInformationQueryResultDto() {
		return inputInformationQueryResultDto;
	}

/**
 * 口座登録入力項目照会結果設定処理
 * @param value 口座登録入力項目照会結果
 */
	public void setInputInformationQueryResultDto(CSPAccountInstantInputInformationQueryResultDto value) {
		// Holds the query result that goes with this registration. It is stored by reference with
		// no validation.
		inputInformationQueryResultDto = value;
	}

}
