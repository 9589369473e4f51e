package jp.cyvotec.sppay.sdk.dto.account.instant;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_残高照会結果[CSPAccountInstantBalanceQueryResultDto]
 * 
 *
 */
public class CSPAccountInstantBalanceQueryResultDto extends CSPAccountResultDto {

	/** 端末ID */
	private String terminalId = null;

	/** 口座残高 */
	private String balance = null;

/**
 * 口座残高取得処理
 * @return 口座残高
 */		
	public String getBalance() {
		// The balance is a string, not a number, so callers must parse it themselves and handle
		// null or non-numeric text.
		return balance;
	}

/**
 * 口座残高設定処理
 * @param value 口座残高
 */
	public void setBalance(String value) {
		balance = value;
	}

/**
 * 端末ID取得処理
 * @return 端末ID
 */		
	public String getTerminalId() {
		return terminalId;
	}

/**
 * 端末ID設定処理
 * @param value 端末ID
 */
	public void setTerminalId(String value) {
		// Stored with no validation. It is a separate field from the terminal ID on the query DTO
		// and is not filled in from it here.
		terminalId = value;
	}

}
