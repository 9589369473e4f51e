package jp.cyvotec.sppay.sdk.dto.account.instant;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_残高照会用[CSPAccountInstantBalanceQueryDto]
 * 
 *
 */
public class CSPAccountInstantBalanceQueryDto extends CSPAccountDto {
	
	/** 端末ID */
	private String terminalId = null;

	/** 資金移動用トークン */
	private String token = null;

/**
 * 端末ID取得処理
 * @return 端末ID
 */	
	public String getTerminalId() {
		// Null until set. This class does not validate the terminal ID.
		return terminalId;
	}

/**
 * 端末ID設定処理
 * @param value 端末ID
 */
	public void setTerminalId(String value) {
		terminalId = value;
	}

/**
 * 資金移動用トークン取得処理
 * @return 資金移動用トークン
 */	
	public String getToken() {
		return token;
	}

/**
 * 資金移動用トークン設定処理
 * @param value 資金移動用トークン
 */
	public void setToken(String value) {
		// The token is stored and returned as it is, with no check or transformation.
		token = value;
	}

}
