/*
 * Binds the charge detail query to the charge base. The constructor sets the request DTO, its
 * validator and the key "charge_query_detail", and initResultDto installs a new empty result DTO.
 */
package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPChargeQueryDetailValidator;

/**
 * 決済詳細情報調査API の実装クラス。
 *
 */
public class CSPChargeQueryDetailImpl extends CSPChargeBase<CSPChargeQueryDetailDto,
		CSPChargeQueryDetailResultDto> implements CSPChargeQueryDetail {

	private static final String API_KEY = "charge_query_detail";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * 決済詳細情報調査の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPChargeQueryDetailImpl() {
		mCspDto = new CSPChargeQueryDetailDto();
		mCspValidator = new CSPChargeQueryDetailValidator();
		mApiKey = API_KEY;
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPChargeQueryDetailResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		// Uses the connection-API variant of the inner SDK check.
		return isConnectionApiInnerSdkCheck();
	}

}
