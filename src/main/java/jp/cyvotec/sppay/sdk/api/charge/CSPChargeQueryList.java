package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListResultDto;

/**
 * 決済一覧情報調査API。<br>
 * <br>
 * {@link CSPChargeQueryList} を実装したクラスでSPPAY サーバに対して決済一覧情報調査リクエストを送信します。
 *
 */
public interface CSPChargeQueryList extends CSPApi<CSPChargeQueryListDto, CSPChargeQueryListResultDto> {
}
