package jp.cyvotec.sppay.sdk.validator;

import java.util.List;

import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * バリデータ処理共通基底クラス
 *
 */
public abstract class CSPValidatorBase<I extends CSPDto, O extends CSPResultDtoBase> implements CSPValidator<I, O> {

	/**
	 * 文字列チェック
	 *
	 * @param value チェック対象文字列
	 * @return true:成功
	 *         false:失敗
	 */
	public boolean checkStringParam(final String value) {
		if (value != null) {
			// An empty string fails like null; a string of spaces passes.
			if (value.length() >= 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 整数チェック
	 *
	 * @param value チェック対象整数
	 * @return true:成功
	 *         false:失敗
	 */
	public boolean checkIntegerParam(final Integer value) {
		// Only presence is checked; no range applies.
		if (value != null) {
			return true;
		}
		return false;
	}

	/**
	 * Boolean値チェック
	 *
	 * @param value チェック対象Boolean値
	 * @return true:成功
	 *         false:失敗
	 */
	public boolean checkBooleanParam(final Boolean value) {
		if (value != null) {
			return true;
		}
		return false;
	}

	/**
	 * エラー項目があればDTOにエラーを設定
	 *
	 * @param response 返却DTO
	 * @param errorList エラー項目
	 * @return true:エラーなし
	 *         false:エラーあり
	 */
	public boolean hasNoErrors(final O response, final List<String> errorList) {
		if (errorList.size() == 0) {
			return true;
		}
		// The result DTO is changed only on failure; on success it is left as it was.
		CSPDtoUtilities.setErrorParameterError(response, this.createErrorMessage(errorList));
		return false;
	}

	/**
	 * エラーメッセージを作成
	 *
	 * @param errorList エラー項目
	 * @return エラー項目をカンマ区切りで連結した文字列
	 */
	public String createErrorMessage(final List<String> errorList) {
		StringBuilder sb = new StringBuilder();
		for (String tmp : errorList) {
			// A comma goes before every item but the first, e.g. ["a","b"] gives "a,b"; an empty
			// list gives "".
			if (sb.length() != 0) {
				sb.append(",");
			}
			sb.append(tmp);
		}

		return sb.toString();
	}
}
