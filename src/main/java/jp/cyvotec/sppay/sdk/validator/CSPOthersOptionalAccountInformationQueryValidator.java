/*
 * Checks an optional account information query request. Only accountNum is required, and it must
 * be non-null and non-empty.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.others.CSPOthersOptionalAccountInformationQueryDto;
import jp.cyvotec.sppay.sdk.dto.others.CSPOthersOptionalAccountInformationQueryResultDto;

/**
 * その他：オプション アカウント情報照会リクエストのバリデータ
 */
public class CSPOthersOptionalAccountInformationQueryValidator extends CSPValidatorBase<CSPOthersOptionalAccountInformationQueryDto, CSPOthersOptionalAccountInformationQueryResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPOthersOptionalAccountInformationQueryDto dto, final CSPOthersOptionalAccountInformationQueryResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。

		if (!checkStringParam(dto.getAccountNum())) {
			list.add("accountNum");
		}

		// A missing accountNum yields the message "accountNum" on resultDto and a result of false.
		// A present one yields true and leaves resultDto unchanged.
		return hasNoErrors(resultDto, list);
	}
}
