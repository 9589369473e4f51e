package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthResultDto;

/**
 * 決済登録3Dセキュア実行API。<br>
 * <br>
 * {@link CSPChargeThreeDSecureAuth} を実装したクラスでSPPAY サーバに対して決済登録3Dセキュア実行リクエストを送信します。
 *
 */
public interface CSPChargeThreeDSecureAuth extends CSPApi<CSPChargeThreeDSecureAuthDto,
		CSPChargeThreeDSecureAuthResultDto> {
}
