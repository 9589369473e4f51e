/*
 * Callback pair for showing and dismissing a web page, each described by an Intent.
 */
package jp.cyvotec.sppay.sdk.api.account.credit;

import android.content.Intent;

/**
 * @ingroup credit
 * @brief クレジットカードmdkdelegateクラス
 */
public interface CSPAccountCreditDelegate {

    void showWebPage(Intent intent);

    void dismissWebPage(Intent intent);

}
