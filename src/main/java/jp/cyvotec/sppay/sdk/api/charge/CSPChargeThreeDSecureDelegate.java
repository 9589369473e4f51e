package jp.cyvotec.sppay.sdk.api.charge;

import android.content.Intent;

/**
 * 3DSecureの認証WebView表示機能を担うデリゲートインタフェース。
 *
 */
public interface CSPChargeThreeDSecureDelegate {

	/**
	 * Webview表示処理。
	 * @param intent WebviewをラッピングするActivity起動用のインテント
	 */
	void showWebPage(Intent intent);

	/**
	 * Webview削除処理。
	 */
	void dismissWebPage(Intent intent);

}
