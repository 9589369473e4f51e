/*
 * Checks a charge amount query request before use. accountMethod and accountType must each be
 * non-null and non-empty, and the name of each one that fails is added to a list.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryResultDto;

/**
 * 請求金額照会リクエストのバリデータ
 */
public class CSPChargeAmountQueryValidator extends CSPValidatorBase<CSPChargeAmountQueryDto, CSPChargeAmountQueryResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPChargeAmountQueryDto dto, final CSPChargeAmountQueryResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。
		if (!checkStringParam(dto.getAccountMethod())) {
			list.add("accountMethod");
		}
		if (!checkStringParam(dto.getAccountType())) {
			list.add("accountType");
		}

		// An empty list returns true. Otherwise the names are joined, e.g.
		// "accountMethod,accountType", and set on resultDto, and false is returned.
		return hasNoErrors(resultDto, list);
	}
}
