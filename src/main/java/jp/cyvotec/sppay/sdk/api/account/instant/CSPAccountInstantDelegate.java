package jp.cyvotec.sppay.sdk.api.account.instant;

import android.content.Intent;

/**
 * 口座(即時)登録用デリゲータ
 */
public interface CSPAccountInstantDelegate {

    /**
     * Webページの表示が必要な場合に呼び出される
     * @param intent 表示するWebページのIntent
     */
    void showWebPage(Intent intent);

    /**
     * 開いているWebページを閉じる場合に呼び出される
     * @param intent 閉じるWebページのIntent
     */
    void dismissWebPage(Intent intent);
}
