/*
 * Checks a charge list query request. Both date strings must be present and non-empty and maxNum
 * must be non-null, and failing field names are collected in check order.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListResultDto;

/**
 * 請求一覧照会リクエストのバリデータ
 */
public class CSPChargeQueryListValidator extends CSPValidatorBase<CSPChargeQueryListDto, CSPChargeQueryListResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPChargeQueryListDto dto, final CSPChargeQueryListResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。
		if (!checkStringParam(dto.getSearchDateFrom())) {
			list.add("searchDateFrom");
		}
		if (!checkStringParam(dto.getSearchDateTo())) {
			list.add("searchDateTo");
		}
		// Only null is rejected here, so a maxNum of zero or a negative value passes this check.
		if (!checkIntegerParam(dto.getMaxNum())) {
			list.add("maxNum");
		}

		// If both dates are missing, the message on resultDto is "searchDateFrom,searchDateTo".
		return hasNoErrors(resultDto, list);
	}
}
