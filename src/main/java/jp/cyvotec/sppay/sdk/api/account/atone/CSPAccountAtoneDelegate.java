/*
 * Callback pair for showing and dismissing a web page, each described by an Intent.
 */
package jp.cyvotec.sppay.sdk.api.account.atone;

import android.content.Intent;

/**
 * @ingroup atone
 * @brief 後払いdelegateクラス
 */
public interface CSPAccountAtoneDelegate {

    void showWebPage(Intent intent);

    void dismissWebPage(Intent intent);

}
