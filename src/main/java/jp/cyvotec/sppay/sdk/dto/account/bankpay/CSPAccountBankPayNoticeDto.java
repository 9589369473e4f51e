/*
 * Holds one session information string, read and written through its getter and setter, for an
 * online banking registration completion notice, on top of the fields it inherits from the account
 * base DTO.
 */
package jp.cyvotec.sppay.sdk.dto.account.bankpay;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_オンラインバンキング登録完了通知用[CSPAccountBankPayNoticeDto]
 * 
 *
 */
public class CSPAccountBankPayNoticeDto extends CSPAccountDto {
	/** セッション情報 */
	private String sessionInfo = null;
	
/**
 * セッション情報取得処理
 * @return セッション情報
 */			
	public String getSessionInfo() {
		return sessionInfo;
	}
	
/**
 * セッション情報設定処理
 * @param value セッション情報
 */	
	public void setSessionInfo(String value) {
		sessionInfo = value;
	}

}
