package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailResultDto;

/**
 * 決済詳細情報調査API。<br>
 * <br>
 * {@link CSPChargeQueryDetail} を実装したクラスでSPPAY サーバに対して決済詳細情報調査リクエストを送信します。
 *
 */
public interface CSPChargeQueryDetail extends CSPApi<CSPChargeQueryDetailDto, CSPChargeQueryDetailResultDto> {
}
