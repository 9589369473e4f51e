/*
 * Runs 3-D Secure charge registration by overriding exchange with a two-stage flow. First the
 * connector exchanges the request into an intermediate receipt DTO, and the receipt's three 3-D
 * Secure fields are checked for null. Only then is the receipt, with the request's delegate and
 * amount added, transferred into the final result DTO. If the exchange fails, the common response
 * fields are copied from the receipt instead. initResultDto must have run before exchange, because
 * the null check and the failure path both write to mCspResultDto.
 */
package jp.cyvotec.sppay.sdk.api.charge;

import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureReceiptResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPChargeThreeDSecureAuthValidator;

/**
 * 決済登録3Dセキュア実行API の実装クラス。
 *
 */
public class CSPChargeThreeDSecureAuthImpl extends CSPChargeBase<CSPChargeThreeDSecureAuthDto,
		CSPChargeThreeDSecureAuthResultDto> implements CSPChargeThreeDSecureAuth {

	private static final String API_KEY = "charge_threeds_request";

	/**
	 * コンストラクタ。<br>
	 * <br>
	 * 決済登録3Dセキュア実行の実行に必要なインスタンスの準備を行います。<br>
	 *
	 */
	public CSPChargeThreeDSecureAuthImpl() {
		mCspDto = new CSPChargeThreeDSecureAuthDto();
		mCspValidator = new CSPChargeThreeDSecureAuthValidator();
		mApiKey = API_KEY;
	}

	/**
	 * 引数に渡された結果データのバリデートを実施します。<br>
	 * バリデートエラーが発生した場合は結果データにエラーレスポンス情報を設定します。<br>
	 *
	 * @param receiptResultDto 結果データ
	 * @return チェック結果(true:エラーなし、false:エラーあり)
	 */
	private boolean validateThreeDSecureReceiptResultDto(
			final CSPChargeThreeDSecureReceiptResultDto receiptResultDto) {
		// bgResponseMsg:3Dセキュア通知用データ
		if (receiptResultDto.getBgResponseMsg() == null) {
			// The checks stop at the first null field, so only one parameter is ever reported. For
			// example, if both termURL and bgBaseURL are null, the error names termURL alone.
			CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "bgResponseMsg");
			return false;
		}
		// termURL:3Dセキュア通知用URL
		if (receiptResultDto.getTermURL() == null) {
			CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "termURL");
			return false;
		}
		// bgBaseURL:3Dセキュア3D認証画面データ取得元
		if (receiptResultDto.getBgBaseURL() == null) {
			CSPDtoUtilities.setErrorResponseInvalidParameter(mCspResultDto, "bgBaseURL");
			return false;
		}
		return true;
	}

	@Override
	public boolean exchange() {
		CSPChargeThreeDSecureReceiptResultDto receiptResultDto = new CSPChargeThreeDSecureReceiptResultDto();
		// A new receipt DTO is built on every call, so fields from an earlier exchange never carry
		// into this one.
		if (mConnector.exchange(mApiKey, mCspDto, receiptResultDto)) {
			// 結果データのバリデートを実施
			if (!validateThreeDSecureReceiptResultDto(receiptResultDto)) {
				// エラーあり
				return mCspResultDto.getResult();
			}
			// 入力データのデリゲートと金額を設定する。
			receiptResultDto.setDelegate(mCspDto.getDelegate());
			// The delegate and amount are taken from the request DTO, not from the server
			// response, and are placed on the receipt so the transfer step has them next to the
			// 3-D Secure data.
			receiptResultDto.setAmount(mCspDto.getAmount());

			// 結果データへの変換処理を実行
			return mConnector.transfer(mApiKey, receiptResultDto, mCspResultDto);
		}
		else {
			// 共通レスポンス情報をコピー
			mCspResultDto.setMerchantId(receiptResultDto.getMerchantId());
			// The receipt and the result are separate DTOs. Without these copies, the merchant,
			// status and error details of the failed exchange would remain only in the local
			// receipt and never reach the caller.
			mCspResultDto.setMerchantUserId(receiptResultDto.getMerchantUserId());
			mCspResultDto.setProcessingDate(receiptResultDto.getProcessingDate());
			mCspResultDto.setStatusCode(receiptResultDto.getStatusCode());
			mCspResultDto.setTransactionId(receiptResultDto.getTransactionId());
			mCspResultDto.setErrorMessage(receiptResultDto.getErrorMessage());
			mCspResultDto.setDevelopmentMessage(receiptResultDto.getDevelopmentMessage());
			mCspResultDto.setMoreInfo(receiptResultDto.getMoreInfo());

			return mCspResultDto.getResult();
		}
	}

	@Override
	public void initResultDto() {
		mCspResultDto = new CSPChargeThreeDSecureAuthResultDto();
	}

	@Override
	public boolean isInnerSdkCheck() {
		return isConnectionApiInnerSdkCheck();
	}

}
