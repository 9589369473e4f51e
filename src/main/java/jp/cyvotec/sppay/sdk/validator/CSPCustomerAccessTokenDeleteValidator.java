package jp.cyvotec.sppay.sdk.validator;

import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenDeleteDto;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenDeleteResultDto;

/**
 * 会員アクセストークン削除リクエストバリデータ
 */
public class CSPCustomerAccessTokenDeleteValidator extends CSPValidatorBase<CSPCustomerAccessTokenDeleteDto, CSPCustomerAccessTokenDeleteResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPCustomerAccessTokenDeleteDto dto, final CSPCustomerAccessTokenDeleteResultDto resultDto) {
		// チェック項目なし
		return true;
	}
}
