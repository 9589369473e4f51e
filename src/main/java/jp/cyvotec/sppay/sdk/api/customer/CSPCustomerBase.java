package jp.cyvotec.sppay.sdk.api.customer;

import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 会員処理基底クラス
 *
 */
public abstract class CSPCustomerBase<I extends CSPDto, O extends CSPResultDtoBase> extends CSPApiBase<I, O> {
}
