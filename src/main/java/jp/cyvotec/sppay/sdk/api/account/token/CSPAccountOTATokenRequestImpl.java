/*
 * Wires the one-time access information request into the shared account API base. The constructor
 * fills the inherited request DTO, validator and API key, and initResultDto supplies a fresh
 * result DTO.
 */
package jp.cyvotec.sppay.sdk.api.account.token;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountOTATokenRequestValidator;

/**
 * ワンタイムアクセス情報発行API の実装クラス。
 *
 */
public class CSPAccountOTATokenRequestImpl extends CSPAccountBase<CSPAccountOTATokenRequestDto,
		CSPAccountOTATokenRequestResultDto> implements CSPAccountOTATokenRequest {

	private static final String API_KEY = "account_ota_token_request";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * ワンタイムアクセス情報発行の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPAccountOTATokenRequestImpl() {
		// All three inherited fields are set together here, so the request DTO, its validator and
		// the key "account_ota_token_request" always describe the same API.
		mCspDto = new CSPAccountOTATokenRequestDto();
		mCspValidator = new CSPAccountOTATokenRequestValidator();
		mApiKey = API_KEY;
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPAccountOTATokenRequestResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		// Uses the base class's connection-API form of the inner SDK check.
		return isConnectionApiInnerSdkCheck();
	}

}
