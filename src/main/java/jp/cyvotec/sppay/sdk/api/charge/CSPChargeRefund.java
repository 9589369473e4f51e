package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundResultDto;

/**
 * 返金登録処理API。<br>
 * <br>
 * {@link CSPChargeRefund} を実装したクラスでSPPAY サーバに対して返金登録処理リクエストを送信します。
 *
 */
public interface CSPChargeRefund extends CSPApi<CSPChargeRefundDto, CSPChargeRefundResultDto> {
}
