package jp.cyvotec.sppay.sdk.api.account.atone;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestResultDto;

/** @ingroup atone
 * @brief 後払い認証キーリクエスト
 */
public interface CSPAccountAtoneAuthKeyRequest
        extends CSPApi<CSPAccountAtoneAuthKeyRequestDto, CSPAccountAtoneAuthKeyRequestResultDto> {

}
