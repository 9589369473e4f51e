/*
 * Checks a charge request by testing each required field, collecting the names of all that fail,
 * and reporting them together through hasNoErrors. Unlike the refund check, accountMethod and
 * token are required for every accountType.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeResultDto;

/**
 * 請求リクエストのバリデータ
 */
public class CSPChargeValidator extends CSPValidatorBase<CSPChargeDto, CSPChargeResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPChargeDto dto, final CSPChargeResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。
		if (!checkStringParam(dto.getMerchantId())) {
			list.add("merchantId");
		}
		if (!checkStringParam(dto.getTerminalId())) {
			list.add("terminalId");
		}
		// For accountType "03" only, terminalTransactionId must also be present. A null
		// accountType fails the equals test and skips this check.
		if ("03".equals(dto.getAccountType()) && !checkStringParam(dto.getTerminalTransactionId())) {
			list.add("terminalTransactionId");
		}
		if (!checkStringParam(dto.getMerchantTransactionId())) {
			list.add("merchantTransactionId");
		}
		if (!checkStringParam(dto.getAccountMethod())) {
			list.add("accountMethod");
		}
		if (!checkStringParam(dto.getToken())) {
			list.add("token");
		}
		if (!checkIntegerParam(dto.getAmount())) {
			list.add("amount");
		}
		if (!checkStringParam(dto.getAccountType())) {
			list.add("accountType");
		}
		// paymentType is required only for accountType "01". Its name is listed after any
		// accountType error and before any key index or MAC errors.
		if ("01".equals(dto.getAccountType())) {
			// 口座区分が"01"の場合のみ必須項目
			if (!checkStringParam(dto.getPaymentType())) {
				list.add("paymentType");
			}
		}

		if (!checkStringParam(dto.getProcessorAuthenticationKeyIndex())) {
			list.add("processorAuthenticationKeyIndex");
		}
		if (!checkStringParam(dto.getMAC())) {
			list.add("MAC");
		}

		// With every field present the result is true and resultDto is left unchanged.
		return hasNoErrors(resultDto, list);
	}
}
