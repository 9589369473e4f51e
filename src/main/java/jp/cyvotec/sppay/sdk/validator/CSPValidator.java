package jp.cyvotec.sppay.sdk.validator;

import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * バリデータインターフェース
 *
 * @param <I> 入力型
 * @param <O> 出力型
 */
public interface CSPValidator<I extends CSPDto, O extends CSPResultDtoBase> {
	/**
	 * Returns true when valid; on false the error detail is written into resultDto.
	 */
	boolean validate(I dto, O resultDto);
}
