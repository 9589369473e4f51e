package jp.cyvotec.sppay.sdk.api.account.token;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;

/**
 * ワンタイムアクセス情報発行API。<br>
 * <br>
 * {@link CSPAccountOTATokenRequest} を実装したクラスでSPPAY サーバに対してワンタイムアクセス情報発行リクエストを送信します。
 *
 */
public interface CSPAccountOTATokenRequest extends CSPApi<CSPAccountOTATokenRequestDto,
		CSPAccountOTATokenRequestResultDto> {
}
