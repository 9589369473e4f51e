/*
 * Binds charge registration to the charge base. The constructor sets the request DTO, its
 * validator and the key "charge", and initResultDto creates a new empty result DTO.
 */
package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPChargeValidator;

/**
 * 決済登録処理API の実装クラス。
 *
 */
public class CSPChargeImpl extends CSPChargeBase<CSPChargeDto, CSPChargeResultDto> implements CSPCharge {

	private static final String API_KEY = "charge";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * 決済登録処理の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPChargeImpl() {
		mCspDto = new CSPChargeDto();
		mCspValidator = new CSPChargeValidator();
		mApiKey = API_KEY;
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPChargeResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		// Uses the connection-API variant of the inner SDK check.
		return isConnectionApiInnerSdkCheck();
	}

}
