/*
 * Runs the charge 3-D Secure step in a WebView. onCreate loads the HTML from the bgResponseMsg
 * extra against the bgBaseURL base, and the WebViewClient then watches each navigation. When a
 * finished page's URL starts with the termURL extra, finishWithScriptResult reads the first pre
 * element by script, stores it in the shared webViewStatus with a true result and closes the
 * activity. Main-frame load errors and SSL errors instead store an error code and description and
 * close it with no result set. Links with non-web schemes are handed to other apps.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.certification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.List;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;

/**
 * 決済用3Dセキュア認証WebViewクラス
 */
public class CSPChargeThreeDSecureWebViewActivity extends CSPWebViewActivityBase {

    /** JSON値取得。Android4.4以上で利用可 */
    private void finishWithScriptResult(String script) {
        // evaluateJavascript hands back the script's value later and JSON-encoded, so text arrives
        // quoted and escaped; it is stored as-is, and finish waits for this callback.
        webView.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                webViewStatus.setResultData(value);
                webViewStatus.setResult(true);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        final String responseMsg = intent.getStringExtra("bgResponseMsg");
        final String termUrl = intent.getStringExtra("termURL");
        // The base URL lets relative links and form actions in responseMsg resolve against that
        // address.
        String baseUrl = intent.getStringExtra("bgBaseURL");

        webView.getSettings().setLoadWithOverviewMode(true);                    // WebViewが許容する最大サイズでコンテンツを表示
        webView.getSettings().setUseWideViewPort(true);                         // WebViewに <meta name="viewport"> のサポートを加える
        webView.getSettings().setBuiltInZoomControls(true);                     // 画面のズームを変更可
        webView.getSettings().setSupportZoom(true);                             // 画面のズームを変更可

        // Webviewで別アプリのリクエストを処理できるようにした場合など注意。
        // 受信時にメインフレームの受信だけを処理するようにしている
        webView.setWebViewClient(new WebViewClient() {
            // Only main-frame failures end the flow, so a failed subframe resource is ignored;
            // WebViewClient's own error constants are negative, which the < 0 check selects.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // API LEVEL M以上
                if (request.isForMainFrame() && error.getErrorCode() < 0) {
                    webViewStatus.setErrorCode(error.getErrorCode());
                    webViewStatus.setDescription(error.getDescription().toString());
                    finish();
                }
            }
            // http, https and about:blank return false so the WebView loads them; any other scheme
            // goes to an app found by queryIntentActivities, or to alertCannotExecuteRequest when
            // none matches, and returning true keeps the WebView from loading it.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // API LEVEL N以上
                if (request.getUrl().toString().startsWith("http:") || request.getUrl().toString().startsWith("https:") || request.getUrl().toString().startsWith("about:blank")) {
                    return false;
                } else {
                    PackageManager packageManager = getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                    if (activities != null && activities.size() > 0) {
                        startActivity(intent);
                    } else {
                        // 指定のリクエスト処理を実行するアプリケーションは存在しません
                        alertCannotExecuteRequest();
                    }
                }
                return true;
            }
            // Pre-M variant with no main-frame flag, so any failed load with a negative code
            // closes the activity.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // API LEVEL M未満
                if (errorCode < 0) {
                    webViewStatus.setErrorCode(errorCode);
                    webViewStatus.setDescription(description);
                    finish();
                }
            }
            // Pre-N twin of the request-based overload, applying the same scheme rule to the URL
            // string.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // API LEVEL N未満
                if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("about:blank")) {
                    return false;
                } else {
                    PackageManager packageManager = getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                    if (activities != null && activities.size() > 0) {
                        startActivity(intent);
                    } else {
                        // 指定のリクエスト処理を実行するアプリケーションは存在しません
                        alertCannotExecuteRequest();
                    }
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {

                // A prefix match on the reported, current or original URL counts, so termUrl
                // followed by a query string still matches, and a redirect away from termUrl is
                // still caught through the original URL.
                if (url.startsWith(termUrl) ||
                        view.getUrl().startsWith(termUrl) ||
                        view.getOriginalUrl().startsWith(termUrl)) {

                    // The term page is expected to hold the result in its first pre element.
                    finishWithScriptResult("document.getElementsByTagName('pre')[0].innerHTML");
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error ends the flow with the primary error code and a fixed
                // description.
                webViewStatus.setErrorCode(error.getPrimaryError());
                webViewStatus.setDescription("SSL Error");
                finish();
            }
        });

        webView.getSettings().setSupportMultipleWindows(true);
        // evaluateJavascript in finishWithScriptResult needs JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        /**
         * WebViewにHTMLを読み込む。引数はベースURL、読み込むHTML、
         * 読み込んだ画面のMIME-Type、コンテンツのエンコーディング、URLの履歴制御に利用するURL。
         * 該当するものがない場合はNULLをセットする。
         */
        webView.loadDataWithBaseURL(baseUrl, responseMsg, "text/html", "utf-8", null);

        // Viewを画面に展開
        setContentView(webView);
    }

    // WebViewの状態を保存する
    @Override
    public void onSaveInstanceState(Bundle outState) {
        webView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
