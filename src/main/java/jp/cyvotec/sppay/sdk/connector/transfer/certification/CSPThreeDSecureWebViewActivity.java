/*
 * Posts stored 3-D Secure request fields to a connection URL and returns what the term page shows.
 * onCreate parses the mpiHostingInfoString extra into a JSONObject and takes its TermURL value as
 * the end marker. makeWebPage then turns every field into a hidden input of a form that posts to
 * the bgConnectUrl extra and submits itself on load. When a finished page's URL starts with the
 * term URL, finishWithScriptResult stores the first pre element in webViewStatus with a true
 * result and closes the activity. Main-frame load errors and SSL errors record an error code and
 * close it.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.certification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.Iterator;
import java.util.List;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3Dセキュア認証WebViewクラス
 */
public class CSPThreeDSecureWebViewActivity extends CSPWebViewActivityBase {

    /**
     * Raw JSON text from the intent, kept alongside its parsed form.
     */
    private String mMpiHostingInfoString = null;
    /**
     * Parsed request fields; each key becomes a hidden form input in makeWebPage.
     */
    private JSONObject mMpiHostingInfo = null;
    private  String mBgConnectUrl = null;
    /**
     * TermURL value from the request fields; onPageFinished ends the flow on a URL that starts
     * with it.
     */
    private  String mTermUrl = null;

    /** JSON値取得。Android4.4以上で利用可 */
    private void finishWithScriptResult(String script) {
        // The value arrives later and JSON-encoded, so text is quoted and escaped; finish runs
        // only inside this callback.
        webView.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                webViewStatus.setResultData(value);
                webViewStatus.setResult(true);
                finish();
            }
        });
    }

    // 認証サーバーへ自動送信するフォームを作成する
    private String makeWebPage() {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        sb.append("<html lang=\"ja\">");
        sb.append("<head>");
        sb.append("<script type=\"text/javascript\">");
        sb.append("window.onload=function(){");
        // The form is posted as soon as the page loads; the submit button below allows posting it
        // by hand as well.
        sb.append("document.forms[\"form\"].submit()");
        sb.append("}");
        sb.append("</script>");
        sb.append("</head>");
        sb.append("<body>");
        // The action is HTML-encoded so quotes or ampersands in the URL cannot break the
        // attribute, and String.valueOf writes a missing extra as the text "null"; accept-charset
        // asks for the submitted values to be encoded as Shift_JIS.
        sb.append("<form name=\"form\" method=\"POST\" action=\"" + TextUtils.htmlEncode(String.valueOf(mBgConnectUrl)) + "\" accept-charset=\"shift_jis\" enctype=\"application/x-www-form-urlencode\">");
        String key;
        Iterator<String> it = mMpiHostingInfo.keys();
        while(it.hasNext()){
            key = it.next();
            try {
                // Name and value are both HTML-encoded, so a value a&"b is written as
                // a&amp;&quot;b; a number 5 is written as "5" through String.valueOf, and a key
                // whose get fails is skipped. TermURL is posted along with the rest.
                sb.append(String.format("<input type=\"hidden\" name=\"%s\" value=\"%s\">", TextUtils.htmlEncode(key), TextUtils.htmlEncode(String.valueOf(mMpiHostingInfo.get(key)))));
            }catch(JSONException e){}
        }
        sb.append("<input type=\"submit\" value=\"3Dセキュア認証へ\">");
        sb.append("</form>");
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mMpiHostingInfoString = intent.getStringExtra("mpiHostingInfoString");
        mBgConnectUrl = intent.getStringExtra("bgConnectUrl");

        try {
            // If the text is not valid JSON or lacks TermURL, the exception is swallowed and the
            // fields not yet set stay null.
            mMpiHostingInfo = new JSONObject(mMpiHostingInfoString);
            mTermUrl = mMpiHostingInfo.get("TermURL").toString();
        }catch(JSONException e){}

        webView.getSettings().setLoadWithOverviewMode(true);                    // WebViewが許容する最大サイズでコンテンツを表示
        webView.getSettings().setUseWideViewPort(true);                         // WebViewに <meta name="viewport"> のサポートを加える
        webView.getSettings().setBuiltInZoomControls(true);                     // 画面のズームを変更可
        webView.getSettings().setSupportZoom(true);                             // 画面のズームを変更可

        // Webviewで別アプリのリクエストを処理できるようにした場合など注意。
        // 受信時にメインフレームの受信だけを処理するようにしている
        webView.setWebViewClient(new WebViewClient() {
            // Only main-frame failures end the flow; WebViewClient's own error constants are
            // negative, which the < 0 check selects.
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
            // http, https and about:blank are loaded by the WebView; any other scheme goes to a
            // matching app or to alertCannotExecuteRequest, and true keeps the WebView from
            // loading it.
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
            // Pre-M variant with no main-frame flag, so any failed load with a negative code ends
            // the flow.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // API LEVEL M未満
                if (errorCode < 0) {
                    webViewStatus.setErrorCode(errorCode);
                    webViewStatus.setDescription(description);
                    finish();
                }
            }
            // Pre-N twin of the request-based overload, using the same scheme rule.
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

                // A prefix match on the reported, current or original URL counts, so the term URL
                // with a query string, or a redirect away from it, still ends the flow.
                if (url.startsWith(mTermUrl) ||
                        view.getUrl().startsWith(mTermUrl) ||
                        view.getOriginalUrl().startsWith(mTermUrl)) {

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
        // Needed both for the auto-submit script and for evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);
        /**
         * WebViewにHTMLを読み込む。引数はベースURL、読み込むHTML、
         * 読み込んだ画面のMIME-Type、コンテンツのエンコーディング、URLの履歴制御に利用するURL。
         * 該当するものがない場合はNULLをセットする。
         */
        webView.loadDataWithBaseURL(null, makeWebPage(), "text/html", "utf-8", null);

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
