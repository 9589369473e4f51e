/*
 * Binds the charge list query to the charge base. The constructor sets the request DTO, its
 * validator and the key "charge_query_list", and initResultDto installs a new empty result DTO.
 */
package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPChargeQueryListValidator;

/**
 * 決済一覧情報調査API の実装クラス。
 *
 */
public class CSPChargeQueryListImpl extends CSPChargeBase<CSPChargeQueryListDto, CSPChargeQueryListResultDto>
		implements CSPChargeQueryList {

	private static final String API_KEY = "charge_query_list";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * 決済一覧情報調査の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPChargeQueryListImpl() {
		mCspDto = new CSPChargeQueryListDto();
		mCspValidator = new CSPChargeQueryListValidator();
		mApiKey = API_KEY;
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPChargeQueryListResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		// Uses the connection-API variant of the inner SDK check.
		return isConnectionApiInnerSdkCheck();
	}

}
