package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryResultDto;

/**
 * 購入金額調査API。<br>
 * <br>
 * {@link CSPChargeAmountQuery} を実装したクラスでSPPAY サーバに対して購入金額調査を行います。
 *
 */
public interface CSPChargeAmountQuery extends CSPApi<CSPChargeAmountQueryDto, CSPChargeAmountQueryResultDto> {
}
