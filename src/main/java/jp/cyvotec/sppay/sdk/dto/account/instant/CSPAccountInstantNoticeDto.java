/*
 * Holds one session information string for an instant payment account registration completion
 * notice, alongside the account fields inherited from the account base DTO.
 */
package jp.cyvotec.sppay.sdk.dto.account.instant;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;

/**
 * SmartPhonePayment_SDK_API_仕様書_即時決済口座登録完了通知用[CSPAccountInstantNoticeDto]
 * 
 *
 */
public class CSPAccountInstantNoticeDto extends CSPAccountDto {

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
