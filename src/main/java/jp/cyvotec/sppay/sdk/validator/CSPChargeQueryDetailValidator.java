/*
 * Checks a charge detail query request. searchMerchantTransactionId and merchantId must both be
 * non-null and non-empty, and the name of each one that fails is collected for hasNoErrors.
 */
package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailResultDto;

/**
 * 請求詳細照会リクエストのバリデータ
 */
public class CSPChargeQueryDetailValidator extends CSPValidatorBase<CSPChargeQueryDetailDto, CSPChargeQueryDetailResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPChargeQueryDetailDto dto, final CSPChargeQueryDetailResultDto resultDto) {

		// エラーが発生した項目名を格納
		List<String> list = new ArrayList<>();

		// 以下項目、NULL or 空文字をチェック。
		if (!checkStringParam(dto.getSearchMerchantTransactionId())) {
			list.add("searchMerchantTransactionId");
		}
		if (!checkStringParam(dto.getMerchantId())) {
			list.add("merchantId");
		}

		// If only merchantId is empty, the message is "merchantId" and the method returns false;
		// with no failures it returns true and leaves resultDto unchanged.
		return hasNoErrors(resultDto, list);
	}
}
