package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeResultDto;

/**
 * 決済登録処理API。<br>
 * <br>
 * {@link CSPCharge} を実装したクラスでSPPAY サーバに対して決済登録処理リクエストを送信します。
 *
 */
public interface CSPCharge extends CSPApi<CSPChargeDto, CSPChargeResultDto> {
}
