package jp.cyvotec.sppay.sdk.validator;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryListResultDto;

/**
 * ペイメント口座一覧照会リクエストバリデータ
 */
public class CSPAccountQueryListValidator extends CSPValidatorBase<CSPAccountDto, CSPAccountQueryListResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPAccountDto dto, final CSPAccountQueryListResultDto resultDto) {
		// チェック項目なし
		return true;
	}
}
