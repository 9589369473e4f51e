/*
 * Checks an SDK initialization request. The mode must be set to something other than NONE, and the
 * application context must be non-null. Both checks always run, so a request missing both reports
 * "mode,context" through hasNoErrors.
 */
package jp.cyvotec.sppay.sdk.validator;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.constants.CSPSdkMode;
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeDto;
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeResultDto;

/**
 * SDKイニシャライズリクエストバリデータ
 */
public class CSPSdkInitializeValidator extends CSPValidatorBase<CSPSdkInitializeDto, CSPSdkInitializeResultDto> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validate(final CSPSdkInitializeDto dto, final CSPSdkInitializeResultDto resultDto) {
		// エラーが発生した項目名を格納
		List<String> errorList = new ArrayList<>();

		if (!this.checkMode(dto.getMode())) {
			errorList.add("mode");
		}

		// A null context is reported under the name "context", not "applicationContext".
		if (!this.checkApplicationContext(dto.getApplicationContext())) {
			errorList.add("context");
		}

		return this.hasNoErrors(resultDto, errorList);
	}

	/**
	 * アプリケーションコンテキストチェック
	 *
	 * @param appContext アプリケーションコンテキスト
	 * @return true:成功, false:失敗
	 */
	public boolean checkApplicationContext(final Context appContext) {
		if (appContext == null) {
			return false;
		}

		return true;
	}

	/**
	 * SDK動作モードチェック
	 *
	 * @param mode SDK動作モード
	 * @return true:成功, false:失敗
	 */
	public boolean checkMode(final CSPSdkMode mode) {
		if (mode == null) {
			return false;
		}

		// NONE is treated like an unset mode, so it fails the same way null does.
		if (CSPSdkMode.NONE.equals(mode)) {
			return false;
		}

		return true;
	}
}
