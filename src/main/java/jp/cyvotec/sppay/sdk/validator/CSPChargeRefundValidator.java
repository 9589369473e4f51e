/*
 * Checks a charge refund request, collecting the name of every missing field rather than stopping
 * at the first, so one call reports all problems. Some fields are required only for certain
 * accountType values, which are tested against the literals "03" and "02".
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundResultDto;

/**
 * 請求返金リクエストのバリデータ
 */
public class CSPChargeRefundValidator extends CSPValidatorBase<CSPChargeRefundDto, CSPChargeRefundResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPChargeRefundDto dto, final CSPChargeRefundResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。
		if (!checkStringParam(dto.getSalesMerchantTransactionId())) {
			list.add("salesMerchantTransactionId");
		}
		if (!checkStringParam(dto.getMerchantId())) {
			list.add("merchantId");
		}
		if (!checkStringParam(dto.getTerminalId())) {
			list.add("terminalId");
		}
		// terminalTransactionId is required only when accountType is "03". equals is called on the
		// literal, so a null accountType just skips this check instead of throwing.
		if ("03".equals(dto.getAccountType()) && (!checkStringParam(dto.getTerminalTransactionId()))) {
			list.add("terminalTransactionId");
		}
		if (!checkStringParam(dto.getMerchantTransactionId())) {
			list.add("merchantTransactionId");
		}
		// For accountType "02", both accountMethod and token become required; for any other value,
		// neither is checked.
		if ("02".equals(dto.getAccountType())) {
			// 口座区分が"02"の場合のみ必須項目
			if (!checkStringParam(dto.getAccountMethod())) {
				list.add("accountMethod");
			}
			if (!checkStringParam(dto.getToken())) {
				list.add("token");
			}
		}
		if (!checkIntegerParam(dto.getAmount())) {
			list.add("amount");
		}
		// accountType is checked after the blocks that depend on it, so a null accountType skips
		// those blocks and is reported here instead.
		if (!checkStringParam(dto.getAccountType())) {
			list.add("accountType");
		}
		if (!checkStringParam(dto.getProcessorAuthenticationKeyIndex())) {
			list.add("processorAuthenticationKeyIndex");
		}
		if (!checkStringParam(dto.getMAC())) {
			list.add("MAC");
		}

		// The names appear in check order, e.g. a missing merchantId and token give
		// "merchantId,token".
		return hasNoErrors(resultDto, list);
	}
}
