/*
 * Checks an access token registration request. It requires a non-null, non-empty cAccessToken and
 * otherwise records "cAccessToken" through hasNoErrors.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterDto;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterResultDto;

/**
 * 会員アクセストークン登録リクエストバリデータ
 */
public class CSPCustomerAccessTokenRegisterValidator extends CSPValidatorBase<CSPCustomerAccessTokenRegisterDto, CSPCustomerAccessTokenRegisterResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPCustomerAccessTokenRegisterDto dto, final CSPCustomerAccessTokenRegisterResultDto resultDto) {
		// エラーが発生した項目名を格納
		List<String> errorList = new ArrayList<>();

		if (!checkStringParam(dto.getcAccessToken())) {
			errorList.add("cAccessToken");
		}

		// With no token, the message is just "cAccessToken" and false is returned; otherwise the
		// result is true and resultDto is untouched.
		return hasNoErrors(resultDto, errorList);
	}
}
