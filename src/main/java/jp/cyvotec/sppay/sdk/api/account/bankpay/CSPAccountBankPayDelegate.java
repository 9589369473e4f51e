/*
 * Callback pair for showing and dismissing a web page, each described by an Intent.
 */
package jp.cyvotec.sppay.sdk.api.account.bankpay;

import android.content.Intent;

/**
 * @ingroup bankpay
 * @brief 銀行Pay口座delegateクラス
 */
public interface CSPAccountBankPayDelegate {

    void showWebPage(Intent intent);

    void dismissWebPage(Intent intent);

}
