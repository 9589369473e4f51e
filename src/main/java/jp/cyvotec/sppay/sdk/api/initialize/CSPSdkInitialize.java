package jp.cyvotec.sppay.sdk.api.initialize;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeDto;
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeResultDto;

/**
 * SDK初期化インターフェース
 *
 */
public interface CSPSdkInitialize extends CSPApi<CSPSdkInitializeDto, CSPSdkInitializeResultDto> {
}
