/*
 * Shows the instant-deposit bank page inside the base class's WebView by loading a locally built
 * HTML form that submits itself on load to the URL, HTTP method and form body passed as Intent
 * extras. onCreate reads the extras, configures the WebView, installs a WebViewClient and then
 * loads the page built by makeWebPage. From then on the client decides the outcome: non-web
 * schemes are handed to other apps, a URL matching any repository return pattern sets a result
 * through isReturnUrl and closes the Activity, and main-frame network errors or any SSL error
 * store a code and text in webViewStatus before closing.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.instant;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.List;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;
import jp.cyvotec.sppay.sdk.data.CSPRepository;

/**
 *  即時入金：即時入金画面の表示に使用する Android の Activity
 */
public class CSPAccountInstantWebViewActivity extends CSPWebViewActivityBase {

    /** 即時入金 Web ブラウザ起動の API URL */
    private String financeURL = null;
    /** 即時入金 Web ブラウザ起動の HTTP メソッド */
    private String method = null;
    /** 即時入金 Web ブラウザ起動のデータ */
    private String passingData = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before anything here touches webView or webViewStatus, which this class uses but
        // never assigns.
        super.onCreate(savedInstanceState);

        // Activity に付随する Intent を取得
        Intent intent = getIntent();
        // Each extra may be absent and so null; makeWebPage replaces a null method with POST, a
        // null body with an empty string and a null URL with the text null.
        this.financeURL = intent.getStringExtra("financeURL");
        this.method = intent.getStringExtra("method");
        this.passingData = intent.getStringExtra("passingData");

        // ワイド画面を有効化する
        webView.getSettings().setLoadWithOverviewMode(true);
        // Together with overview mode this lays pages out at their own wide viewport width, zoomed
        // out to fit the screen, instead of at the device width.
        webView.getSettings().setUseWideViewPort(true);
        // ピンチインアウトでズームできるようにする
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        // WebView 内のリンクフラグの設定
        webView.setWebViewClient( new WebViewClient() {
            // This overload and the String overload below carry the same logic, and WebView calls
            // one or the other depending on the platform level, so a change must go into both.
            // Returning true in every non-web case keeps the WebView from loading a scheme it
            // can't handle: a URL with an app's custom scheme opens that app, or the alert is
            // shown when queryIntentActivities finds no activity for it.
            @RequiresApi()
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http: や https: 、about:blank から始まる URL 以外の場合は Intent で飛ばす
                if (!request.getUrl().toString().startsWith("http:") && !request.getUrl().toString().startsWith("https:") && !request.getUrl().toString().startsWith("about:blank")) {
                    // プロトコルを判定する
                    PackageManager packageManager = getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                    if (activities != null && activities.size() > 0) {
                        // プロトコルが解決できる場合、Intent で遷移させる。
                        startActivity(intent);
                    } else {
                        // 未処理のリクエストがあることを通知する。
                        alertCannotExecuteRequest();
                    }
                    // リクエストを処理するためwebviewからはリクエストしない
                    return true;
                }

                // 戻り URL の場合は Activity を終了する
                if (isReturnUrl(request.getUrl().toString())) {
                    // Every return URL, whether normal, error or cancel, ends the screen here
                    // without being loaded; isReturnUrl has already recorded the result.
                    finish();
                    return true;
                }
                // Ordinary http, https and about:blank navigations that are not return URLs stay
                // in the WebView.
                return false;
            }

            // Errors from subframes such as an iframe are ignored, so only a failure of the page
            // itself closes the screen. WebViewClient's ERROR_ constants are all negative, which
            // is what the below-zero test keys on; HTTP status errors don't arrive in this
            // callback.
            @RequiresApi()
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // mainFrame のエラーのみ処理する
                if (request.isForMainFrame() == false) {
                    return;
                }
                // ネットワークエラーの場合、結果をセットし処理を Activity 終了する
                if (error.getErrorCode() < 0) {
                    webViewStatus.setErrorCode(error.getErrorCode());
                    webViewStatus.setDescription(error.getDescription().toString());
                    finish();
                }
            }

            // Older-platform counterpart of the request overload above; it builds the Uri itself
            // from the string.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http: や https: 、about:blank から始まる URL 以外の場合は Intent で飛ばす
                if (!url.startsWith("http:") && !url.startsWith("https:") && !url.startsWith("about:blank")) {
                    // プロトコルを判定する
                    PackageManager packageManager = getPackageManager();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                    if (activities != null && activities.size() > 0) {
                        // プロトコルが解決できる場合、Intent で遷移させる。
                        startActivity(intent);
                    } else {
                        // 未処理のリクエストがあることを通知する。
                        alertCannotExecuteRequest();
                    }
                    // リクエストを処理するためwebviewからはリクエストしない
                    return true;
                }

                // 戻り URL の場合は Activity を終了する
                if (isReturnUrl(url)) {
                    finish();
                    return true;
                }
                return false;
            }

            // Older-platform error callback; it gets no request and so can't tell subframe errors
            // apart, so any negative code closes the screen.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // ネットワークエラーの場合、結果をセットし処理を Activity 終了する
                if (errorCode < 0) {
                    webViewStatus.setErrorCode(errorCode);
                    webViewStatus.setDescription(description);
                    finish();
                }
            }

            // Every SSL error closes the screen, storing the SslError primary code, a non-negative
            // SSL_ constant unlike the negative network codes, and a fixed description.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSLエラーは結果をセットし Activity を終了する
                webViewStatus.setErrorCode(error.getPrimaryError());
                webViewStatus.setDescription("SSL Error");
                finish();
            }
        } );

        // JavaScript を有効化する
        webView.getSettings().setJavaScriptEnabled(true);

        // Web コンテンツの読み込み
        webView.loadDataWithBaseURL(null, makeWebPage(), "text/html", "utf-8", null);

        // JavaScript was enabled before the load because the page's window.onload handler is what
        // submits the form; the WebView is then shown as the Activity's content.
        setContentView(webView);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        // The WebView state is not restored here.
        super.onRestoreInstanceState(state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the WebView's state into the bundle, but onRestoreInstanceState doesn't read it
        // back, so a recreated Activity runs onCreate again and rebuilds and resubmits the form.
        webView.saveState(outState);
    }

    /**
     * 金融機関 Web ページの戻り値判定
     * @param url 判定対象の URL
     * @return true: 戻り URL、false: 不明
     */
    private boolean isReturnUrl(String url) {
        // Each repository value is used as a regular expression through String.matches, which must
        // match the whole URL: a pattern equal to a return URL misses that URL with a query string
        // appended, and a dot in the pattern matches any character.
        CSPRepository repos = CSPRepository.getInstance();

        // 正常・エラー・キャンセルの戻り URL のいずれかに一致する場合のみ通過する
        if (url.matches(repos.getUrlOnNormal0()) || url.matches(repos.getUrlOnNormal1()) || url.matches(repos.getUrlOnNormal2()) || url.matches(repos.getUrlOnNormal3())
            || url.matches(repos.getUrlOnError0()) || url.matches(repos.getUrlOnError1()) || url.matches(repos.getUrlOnError2()) || url.matches(repos.getUrlOnError3())
            || url.matches(repos.getUrlOnCancel0()) || url.matches(repos.getUrlOnCancel1()) || url.matches(repos.getUrlOnCancel2()) || url.matches(repos.getUrlOnCancel3())) {
            // The same true is recorded for normal, error and cancel matches; it marks only that
            // the bank page returned, not which way.
            webViewStatus.setResult(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 表示する Web ページの HTML を作成する
     *
     * @return  作成した HTML
     */
    private String makeWebPage() {

        // The page is a single form with no step for the user: window.onload submits it at once,
        // and the submit button remains if the script does not run.
        String str = "<!DOCTYPE html>" +
                "<html lang=\"ja\">" +
                "<head>" +
                "<script type=\"text/javascript\">" +
                "window.onload=function(){document.forms[\"form\"].submit()}" +
                "</script>" +
                "</head>" +
                "<body>";

        // Web ブラウザ起動の HTTP メソッド
        String method = this.method;
        if (method == null) {
            // デフォルトは POST
            method = "POST";
        }

        // Web ブラウザ起動のデータ
        String data = this.passingData ;
        if (data == null) {
            // デフォルトは空文字
            data = "";
        }

        // A null URL becomes the four letters null as the action, not an empty attribute.
        String action = this.financeURL == null ? "null" : this.financeURL;

        // method and action are HTML-escaped, so a URL such as a?x=1&y=2 is written as
        // a?x=1&amp;y=2 and stays inside its quotes, whereas data goes in as raw markup and has to
        // be the form's fields written as HTML. accept-charset makes the browser encode submitted
        // values as Shift_JIS, although the page itself is loaded as UTF-8.
        str += "<form name=\"form\" method=\"" + TextUtils.htmlEncode(method) + "\" action=\"" + TextUtils.htmlEncode(action) + "\" accept-charset=\"shift_jis\">" +
                 data +
                "<input type=\"submit\" value=\"金融機関へ\">" +
                "</form>" +
                "</body>" +
                "</html>";
        return str;
    }
}
