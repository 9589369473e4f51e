/*
 * Checks a 3-D Secure authentication request. dealType and accountMethod must be non-empty
 * strings, amount must be non-null, and delegate must be set, with each failure named in the error
 * list.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthResultDto;

/**
 * 3-Dセキュア認証リクエストSDKバリデータ
 */
public class CSPChargeThreeDSecureAuthValidator extends CSPValidatorBase<CSPChargeThreeDSecureAuthDto, CSPChargeThreeDSecureAuthResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPChargeThreeDSecureAuthDto dto, final CSPChargeThreeDSecureAuthResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。
		if (!checkStringParam(dto.getDealType())) {
			list.add("dealType");
		}
		if (!checkStringParam(dto.getAccountMethod())) {
			list.add("accountMethod");
		}
		if (!checkIntegerParam(dto.getAmount())) {
			list.add("amount");
		}
		// delegate is an object rather than a string or a number, so the only test here is for
		// null.
		if (null == dto.getDelegate()) {
			list.add("delegate");
		}

		return hasNoErrors(resultDto, list);
	}
}
