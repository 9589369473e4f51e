package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 決済関連API の抽象基底クラス。
 *
 */
public abstract class CSPChargeBase<I extends CSPDto, O extends CSPResultDtoBase> extends CSPApiBase<I, O> {

}
