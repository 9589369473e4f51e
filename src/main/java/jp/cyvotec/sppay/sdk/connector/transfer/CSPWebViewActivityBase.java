/*
 * The base activity for the SDK's web screens. Subclasses show webView and fill webViewStatus, and
 * the status goes to the SDK's waiting queue from finish or from onDestroy, whichever runs first.
 */
package jp.cyvotec.sppay.sdk.connector.transfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import jp.cyvotec.sppay.sdk.common.CSPContextManager;

/**
 * Web画面表示Activityの基底クラス
 * <pre>
 * WebViewを生成し、画面の終了時に処理結果をSDKの待ち受けキューへ渡す。
 * </pre>
 */
public class CSPWebViewActivityBase extends Activity {

    /** 表示するWebView */
    protected WebView webView = null;

    /** 画面の処理結果 */
    protected CSPWebViewStatus webViewStatus = null;

    /** 処理結果を渡したか */
    private boolean statusHandedOver = false;

    /**
     * After super.onCreate, subclasses have a fresh WebView and a status that reports failure
     * until result is set to true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webViewStatus = new CSPWebViewStatus();
    }

    /**
     * 指定のリクエスト処理を実行するアプリケーションが存在しないことを通知する
     */
    protected void alertCannotExecuteRequest() {
        new AlertDialog.Builder(this)
                .setMessage("指定のリクエスト処理を実行するアプリケーションは存在しません")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void finish() {
        // Handing the status over before super.finish lets the waiting side get it without waiting
        // for onDestroy.
        handOverStatus();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // 画面の再生成（構成変更）では渡さない
        if (!isChangingConfigurations()) {
            // A destruction without finish, such as the system closing the screen, still delivers
            // a status.
            handOverStatus();
        }
        super.onDestroy();
    }

    /** 処理結果を一度だけ待ち受けスレッドへ渡す（戻るボタン等で結果未設定の場合はキャンセル） */
    private void handOverStatus() {
        // The flag is set before offering, so the finish-then-destroy sequence offers only once,
        // and an offer that times out is not repeated.
        if (statusHandedOver || webViewStatus == null) {
            return;
        }
        statusHandedOver = true;
        try {
            // offer waits up to 5 seconds for room in the queue, and this thread is blocked for
            // that time.
            CSPContextManager.getInstance().getQueue().offer(webViewStatus, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that code further up this thread can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }
}
