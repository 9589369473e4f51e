package jp.cyvotec.sppay.sdk.dto.initialize;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 初期化処理のレスポンスデータ.
 */
public class CSPSdkInitializeResultDto extends CSPResultDtoBase {

}
