/*
 * Shows a bank payment page inside the base class's WebView. onCreate reads the target URL, the
 * HTTP method and the form fields from the launching Intent, then builds and loads a form that
 * submits itself, so the page posts straight to the finance URL. A WebViewClient then checks every
 * navigation. http, https and about:blank loads stay in the WebView unless they match one of
 * CSPRepository's normal, error or cancel patterns, which marks webViewStatus and closes the
 * Activity. Other schemes go to external apps, and load or SSL errors record a code and
 * description in webViewStatus before finishing.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.bankpay;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.net.URISyntaxException;
import java.util.List;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;
import jp.cyvotec.sppay.sdk.data.CSPRepository;

/**
 * CSPAccountBankPayWebViewActivity
 * <p>
 * <pre>
 * Web画面表示Activity（Activityを使用するConnector）
 * </pre>
 */
public class CSPAccountBankPayWebViewActivity extends CSPWebViewActivityBase {

    /**
     * Destination of the auto-submitted form, read from the "financeURL" extra and written into
     * the action attribute as is.
     */
    private String financeURL = null;
    /**
     * Form method from the "method" extra; when it is null, makeWebPage falls back to POST.
     */
    private String method = null;
    /**
     * HTML from the "passingData" extra, placed unchanged inside the form, so it must already hold
     * the input elements to send; null adds no fields.
     */
    private String passingData = null;

    /**
     * URLがロード開始した際のチェック処理
     */
    private boolean isReturnUrl(String urlStr) {
        // Each of the twelve repository values is used as a Java regular expression, and
        // String.matches requires it to match the whole URL, not just part of it.
        CSPRepository repository = CSPRepository.getInstance();

        // Stays false unless some pattern matches; both callers finish the Activity and block the
        // load only when this returns true.
        boolean isFinishActivity = false;

        if (urlStr.matches(repository.getUrlOnNormal0())
                || urlStr.matches(repository.getUrlOnNormal1())
                || urlStr.matches(repository.getUrlOnNormal2())
                || urlStr.matches(repository.getUrlOnNormal3())
                || urlStr.matches(repository.getUrlOnError0())
                || urlStr.matches(repository.getUrlOnError1())
                || urlStr.matches(repository.getUrlOnError2())
                || urlStr.matches(repository.getUrlOnError3())
                || urlStr.matches(repository.getUrlOnCancel0())
                || urlStr.matches(repository.getUrlOnCancel1())
                || urlStr.matches(repository.getUrlOnCancel2())
                || urlStr.matches(repository.getUrlOnCancel3())) {

                // A match from any group, normal, error or cancel, records the same true result,
                // so which group matched is not kept.
                webViewStatus.setResult(true);
                isFinishActivity = true;
        }
        return isFinishActivity;
    }

    /**
     * Narrows an Intent parsed from a web page. Adding CATEGORY_BROWSABLE limits matches to
     * activities that accept launches from a browser. Clearing the component and selector keeps
     * the page from naming an exact target. Removing the URI-grant flags means the launched app is
     * not given read, write or persistable access to this app's content URIs.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    }

    /**
     * The onload script submits the form named "form" as soon as the page loads, so the user
     * normally goes straight to financeURL; the submit button stays for when the script does not
     * run. Example: with method and passingData both null, the result is a POST form with no
     * fields aimed at financeURL.
     */
    private String makeWebPage() {
        StringBuilder html = new StringBuilder();

        html.append("<!DOCTYPE html><html lang=\"ja\"><head><script type=\"text/javascript\">");
        html.append("window.onload=function(){document.forms[\"form\"].submit()}");
        html.append("</script></head><body>");
        String formMethod = method == null ? "POST" : method;
        String formData = passingData == null ? "" : passingData;
        html.append("<form name=\"form\" method=\"").append(formMethod).append("\" ");
        // accept-charset asks the WebView to encode the submitted field values as Shift_JIS rather
        // than the page's own UTF-8.
        html.append("action=\"").append(financeURL).append("\" accept-charset=\"shift_jis\">");
        html.append(formData);
        html.append("<input type=\"submit\" value=\"金融機関へ\"></form></body></html>");

        return html.toString();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three extras must be read before makeWebPage runs at the end of onCreate, because it
        // builds the page from these fields.
        Intent intent = getIntent();
        financeURL = intent.getStringExtra("financeURL");
        method = intent.getStringExtra("method");
        passingData = intent.getStringExtra("passingData");

        // Viewサイズ条件
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Zoom条件
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        // The client overrides both the request-based callbacks and the older string-based ones,
        // and the two shouldOverrideUrlLoading bodies repeat the same logic, so a change to one
        // must be made to the other.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi
            // WebViewのエラーをActivityに通知する
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the top-level page end the flow, so a failed subframe resource
                // is ignored; only negative WebViewClient error codes are recorded.
                if (request.isForMainFrame()) {
                    if (error.getErrorCode() < 0) {
                        webViewStatus.setErrorCode(error.getErrorCode());
                        webViewStatus.setDescription(error.getDescription().toString());
                        CSPAccountBankPayWebViewActivity.this.finish();
                    }
                }
            }

            /**
             * URLがロード開始した際に呼ばれる
             *
             * @return ：　true:　Web画面を遷移させない、false: Web画面を遷移させる
             */
            @Override
            @RequiresApi
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 遷移先のURLが、指定Schemeではないチェック
                if ((!request.getUrl().toString().startsWith("http:"))
                        && (!request.getUrl().toString().startsWith("https:"))
                        && (!request.getUrl().toString().startsWith("about:blank"))) {

                    //　intent:Schemeの処理 (Scheme: intent://)
                    if (request.getUrl().toString().startsWith("intent:")) {
                        // loadがあるAppをLaunchさせるようにする
                        try {
                            // URI_INTENT_SCHEME parsing takes the package, scheme and extras from
                            // the URI's Intent fragment; a malformed URI throws URISyntaxException
                            // and shows the alert.
                            Intent intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
                            restrictToBrowsable(intent);
                            PackageManager packageManager = getPackageManager();
                            // Three cases. With both package and scheme, the parsed Intent is
                            // started if the package has a launcher entry, otherwise its store
                            // page opens. With a scheme but no package, a bare scheme URL opens
                            // only if some activity resolves it. With no scheme, the alert shows.
                            if (intent.getPackage() != null && intent.getScheme() != null) {
                                // getLaunchIntentForPackage returns null when the package is not
                                // installed or has no launcher activity; its result is only
                                // tested, and the parsed Intent is what gets started.
                                Intent launchable = packageManager.getLaunchIntentForPackage(intent.getPackage());
                                if (launchable != null) {// LaunchableApp
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        alertCannotExecuteRequest();
                                    }
                                } else {// Non LaunchableApp→Google Playへ
                                    // Example: package com.example.app gives a store details URL
                                    // ending in id=com.example.app.
                                    Intent guideApp = new Intent(Intent.ACTION_VIEW);
                                    guideApp.setData(Uri.parse("http://play.google.com/store/apps/details?id="
                                            + intent.getPackage()));

                                    startActivity(guideApp);
                                }
                            // パッケージ情報が設定されていない場合は、ポップアップ表示する
                            } else if(intent.getPackage() == null && intent.getScheme() != null){
                                Intent launchable = new Intent(Intent.ACTION_VIEW,Uri.parse(intent.getScheme() + "://"));
                                List<ResolveInfo> list = packageManager.queryIntentActivities(launchable, 0);
                                if(list != null && list.size() > 0){
                                    startActivity(launchable);
                                } else {
                                    alertCannotExecuteRequest();
                                }
                            } else {
                                alertCannotExecuteRequest();
                            }
                        } catch (URISyntaxException e) {
                            alertCannotExecuteRequest();
                        }
                    } else {
                        // Any other scheme is offered to activities that handle ACTION_VIEW for
                        // that URL. Resolving first means a URL that nothing handles shows the
                        // alert instead of starting an activity.
                        PackageManager packageManager = getPackageManager();
                        Intent launchable = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        List<ResolveInfo> list = packageManager.queryIntentActivities(launchable, 0);
                        if(list != null && list.size() > 0){
                            startActivity(launchable);
                        } else {
                            alertCannotExecuteRequest();
                        }
                    }
                    // Always true for non-web schemes, so the WebView never tries to load these
                    // URLs itself.
                    return true;
                } else {
                    // For web URLs, a match with a return pattern finishes the Activity and blocks
                    // the load; any other URL loads normally.
                    if (isReturnUrl(request.getUrl().toString())) {
                        CSPAccountBankPayWebViewActivity.this.finish();
                        return true;
                    }
                    return false;
                }
            }


            @Override
            // WebViewのエラーをActivityに通知する
            public void onReceivedError(WebView view, int errorCode, String
            description, String failingUrl){
                // Same rule as the request-based version, but this callback has no frame
                // information, so any negative code ends the flow.
                if(errorCode < 0){
                    webViewStatus.setErrorCode(errorCode);
                    webViewStatus.setDescription(description);
                    CSPAccountBankPayWebViewActivity.this.finish();
                }
            }


            @Override
            // URLがロード開始した際に呼ばれる
            public boolean shouldOverrideUrlLoading (WebView view, String url){
                // 遷移先のURLが、指定Schemeではないチェック
                if ((!url.startsWith("http:"))
                        && (!url.startsWith("https:"))
                        && (!url.startsWith("about:blank"))) {

                    //　intent:Schemeの処理 (Scheme: intent://)
                    if (url.startsWith("intent:")) {
                        // loadがあるAppをLaunchさせるようにする
                        try {
                            // Repeats the request-based handler step for step, working on the URL
                            // string.
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            restrictToBrowsable(intent);
                            PackageManager packageManager = getPackageManager();
                            if (intent.getPackage() != null && intent.getScheme() != null) {
                                Intent launchable = packageManager.getLaunchIntentForPackage(intent.getPackage());
                                if (launchable != null) {// LaunchableApp
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        alertCannotExecuteRequest();
                                    }
                                } else {// Non LaunchableApp→Google Playへ
                                    Intent guideApp = new Intent(Intent.ACTION_VIEW);
                                    guideApp.setData(Uri.parse("http://play.google.com/store/apps/details?id="
                                            + intent.getPackage()));

                                    startActivity(guideApp);
                                }
                                // パッケージ情報が設定されていない場合は、ポップアップ表示する
                            } else if(intent.getPackage() == null && intent.getScheme() != null){
                                Intent launchable = new Intent(Intent.ACTION_VIEW,Uri.parse(intent.getScheme() + "://"));
                                List<ResolveInfo> list = packageManager.queryIntentActivities(launchable, 0);
                                if(list != null && list.size() > 0){
                                    startActivity(launchable);
                                } else {
                                    alertCannotExecuteRequest();
                                }
                            } else {
                                alertCannotExecuteRequest();
                            }
                        } catch (URISyntaxException e) {
                            alertCannotExecuteRequest();
                        }
                    } else {
                        PackageManager packageManager = getPackageManager();
                        Intent launchable = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        List<ResolveInfo> list = packageManager.queryIntentActivities(launchable, 0);
                        if(list != null && list.size() > 0){
                            startActivity(launchable);
                        } else {
                            alertCannotExecuteRequest();
                        }
                    }
                    return true;
                } else {
                    if (isReturnUrl(url)) {
                        CSPAccountBankPayWebViewActivity.this.finish();
                        return true;
                    }
                    return false;
                }
            }


            @Override
            /**
             * WebViewのSSLエラーをActivityに通知する
             *
             */
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
            error){
                // Every SSL error ends the flow: the primary error code is stored with a fixed
                // description, and the handler is never told to proceed.
                webViewStatus.setErrorCode(error.getPrimaryError());
                webViewStatus.setDescription("SSL Error");
                CSPAccountBankPayWebViewActivity.this.finish();
            }
        });

        // JavaScript must be on before loading, because the generated page relies on its onload
        // script to submit the form.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the page has no origin of its own; the form's absolute action URL
        // is what leads the WebView to the finance site.
        webView.loadDataWithBaseURL(null, makeWebPage(), "text/html", "utf-8", null);

        setContentView(webView);
    }

    /**
     * Activityの状態復元
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the WebView's navigation state is written to the bundle here;
        // super.onSaveInstanceState is not called.
        webView.saveState(outState);
    }
}
