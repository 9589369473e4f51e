/*
 * Binds the purchase amount query to the charge base. The constructor sets the request DTO, its
 * matching validator and the key "charge_amount_query", and initResultDto replaces the result DTO
 * with a new empty one.
 */
package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPChargeAmountQueryValidator;

/**
 * 購入金額調査API の実装クラス。
 *
 */
public class CSPChargeAmountQueryImpl extends CSPChargeBase<CSPChargeAmountQueryDto, CSPChargeAmountQueryResultDto>
		implements CSPChargeAmountQuery {

	private static final String API_KEY = "charge_amount_query";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * 購入金額調査の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPChargeAmountQueryImpl() {
		mCspDto = new CSPChargeAmountQueryDto();
		mCspValidator = new CSPChargeAmountQueryValidator();
		mApiKey = API_KEY;
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPChargeAmountQueryResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		// Like the other charge APIs here, answers the inner SDK check with the connection-API
		// check.
		return isConnectionApiInnerSdkCheck();
	}

}
