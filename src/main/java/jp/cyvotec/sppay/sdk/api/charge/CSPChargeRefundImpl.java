/*
 * Binds refund registration to the charge base. The constructor sets the request DTO, its
 * validator and the key "charge_refund", and initResultDto creates a new empty result DTO.
 */
package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPChargeRefundValidator;

/**
 * 返金登録処理API の実装クラス。
 *
 */
public class CSPChargeRefundImpl extends CSPChargeBase<CSPChargeRefundDto, CSPChargeRefundResultDto>
		implements CSPChargeRefund {

	private static final String API_KEY = "charge_refund";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * 返金登録処理の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPChargeRefundImpl() {
		mCspDto = new CSPChargeRefundDto();
		mCspValidator = new CSPChargeRefundValidator();
		mApiKey = API_KEY;
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPChargeRefundResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		// Uses the connection-API variant of the inner SDK check.
		return isConnectionApiInnerSdkCheck();
	}

}
