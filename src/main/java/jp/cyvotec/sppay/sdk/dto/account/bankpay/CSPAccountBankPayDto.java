package jp.cyvotec.sppay.sdk.dto.account.bankpay;

import jp.cyvotec.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_オンラインバンキング登録用[CSPAccountBankPayDto]
 * 
 *
 */
public class CSPAccountBankPayDto  extends CSPAccountDto {
	
	/** 入力項目情報照会結果 */
	private CSPAccountInstantInputInformationQueryResultDto inputInformationQueryResultDto = null;
	
	/** 銀行コード */
	private String bankCode = null;
	/** 支店コード */
	private String branchCode = null;
	/** 預金種別 */
	private String depositType = null;
	/** 口座名義 */
	private String accountName = null;

	/** オンラインバンキング口座登録完了通知デリゲート */
	private CSPAccountBankPayDelegate delegate = null;

/**
 * 口座登録金融機関コード取得処理
 * @return 口座登録金融機関コード
 */		
	public String getBankCode() {
		// Returns null until setBankCode is called, because every field starts as null.
		return bankCode;
	}
	
/**
 * 口座登録金融機関コード設定処理
 * @param value 口座登録金融機関コード
 */	
	public void setBankCode(String value) {
	// Stored as given with no format or length check. Null and empty strings are accepted.
	bankCode = value;
	}
	
/**
 * 金融機関支店コード取得処理
 * @return 金融機関支店コード
 */			
	public String getBranchCode() {
		return branchCode;
	}
	
/**
 * 金融機関支店コード設定処理
 * @param value 金融機関支店コード
 */		
	public void setBranchCode(String value) {
		branchCode = value;
	}

/**	
 * オンラインバンキング登録完了通知デリゲート取得処理
 * @return オンラインバンキング登録完了通知デリゲート
 */		
	public CSPAccountBankPayDelegate getDelegate() {
		// Null unless setDelegate was called. Any code that notifies completion has to handle a
		// missing delegate.
		return delegate;
	}
	
/**
 * オンラインバンキング登録完了通知デリゲート設定処理
 * @param value オンラインバンキング登録完了通知デリゲート
 */	
	public void setDelegate(CSPAccountBankPayDelegate value) {
		delegate = value;
	}

/**
 * 入力項目情報照会結果取得処理
 * @return 入力項目情報照会結果
 */		
	public CSPAccountInstantInputInformationQueryResultDto getInputInformationQueryResultDto() {
		// Holds the input-item query result that goes with this registration. It is null until set
		// and is not copied or checked here.
		return inputInformationQueryResultDto;
	}

/**
 * 入力項目情報照会結果設定処理
 * @param value 入力項目情報照会結果
 */	
	public void setInputInformationQueryResultDto(CSPAccountInstantInputInformationQueryResultDto value) {
		inputInformationQueryResultDto = value;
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
		// The deposit type is kept as a plain string, and no allowed set of values is enforced by
		// this class.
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
}
