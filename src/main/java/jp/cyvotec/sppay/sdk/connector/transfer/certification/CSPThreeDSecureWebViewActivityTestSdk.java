/*
 * Shows a locally built 3-D Secure page with the card number from the accountNum extra, and
 * finishes with a fixed verification JSON as a successful result when either button's form target
 * is requested. onCreate stores the card number and loads makeDummyWebPage. It then routes every
 * resource URL the WebView requests through finishIfReturnUrl, which checks it against the two
 * fixed URLs the buttons post to.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.certification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;

/**
 * 3Dセキュア認証ダミーWebViewクラス
 */
public class CSPThreeDSecureWebViewActivityTestSdk extends CSPWebViewActivityBase {

    // 認証結果のダミーJSON
    private static final String CSP_THREED_SECURE_VERIFY_JSON = "{" +
            "\"merchantId\": \"A000000001\"," +
            "\"merchantUserId\": \"157439573938\"," +
            "\"threeDOrderNum\": \"2016112491100M0009110000053412MWB00108347\"," +
            "\"threeDMsgVerNum\": \"1.0.2\"," +
            "\"threeDXId\": \"MDAwMDAwMDAwMDAzNjMwMjU5NTQ=\"," +
            "\"threeDXStatus\": \"Y\"," +
            "\"threeDEci\": \"05\"," +
            "\"threeDCAVV\" : \"AAABAZFUV3IZUZVGUVRXAAAAAAA=\"," +
            "\"threeDCavvAlgorithm\": \"2\"," +
            "\"statusCode\": 200}";

    /**
     * Set in onCreate before makeDummyWebPage runs; String.valueOf writes a missing extra as the
     * text "null" on the page.
     */
    private String accountNum = null;

    private void finishIfReturnUrl(String url, WebView view) {

        // Both URLs are matched exactly with equals, and either one stops the load and ends with
        // the same data and a true result.
        boolean isFinished = false;
        // 正常処理
        if ("https://payment.example/NORMAL".equals(url)) {
            isFinished = true;
        }
        // キャンセル処理
        if ("https://payment.example/CANCEL".equals(url)) {
            isFinished = true;
        }

        if (isFinished == true) {
            // Stopping the load halts the navigation to the form target before the activity
            // closes.
            view.stopLoading();
            webViewStatus.setResultData(CSP_THREED_SECURE_VERIFY_JSON);
            webViewStatus.setResult(true);
            finish();
        }
    }

    /**
     * The amount is fixed at ¥1 and the card number is HTML-encoded. The button form actions must
     * match the URLs in finishIfReturnUrl.
     */
    private String makeDummyWebPage() {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        sb.append("<html lang=\"ja\">");
        sb.append("<head>");
        sb.append("<title>3Dセキュア認証ダミーページ</title>");
        sb.append("</head>");
        sb.append("<meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width\" />");
        sb.append("<body>");
        sb.append("<form method=\"POST\" id=\"Register\">");
        sb.append("<h1>〇〇認証サービス\n</h1>");
        sb.append("本人認証を行います。<br>○○認証サービスのパスワードをご入力ください。");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        Date date = new Date();
        sb.append("<p>日付：").append(sdf.format(date)).append("</p>");
        sb.append("<p>金額：").append("\u00A5").append("1").append("</p>");
        // htmlEncode keeps characters such as < or & in the extra from being read as markup.
        sb.append("<p>カード番号：").append(TextUtils.htmlEncode(String.valueOf(accountNum))).append("</p>");
        sb.append("<p>パスワード：").append("<input type=\"text\" id=\"authentication_code\" value=\"\"/></p>");
        sb.append("<button id=\"register_cancel\" type=\"submit\" form=\"Register\" formaction=\"https://payment.example/CANCEL\">キャンセル</button>");
        sb.append("<button id=\"register_ok\" type=\"submit\" form=\"Register\" formaction=\"https://payment.example/NORMAL\">送信</button>");
        sb.append("</form>");
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Must be set before loadDataWithBaseURL builds the page from it.
        accountNum = intent.getStringExtra("accountNum");

        webView.setWebViewClient(new WebViewClient() {
            // ページ読み込み時、戻り値の投げ先を検知する
            @Override
            public void onLoadResource(WebView view, String url) {
                // The code relies on the buttons' form targets being reported here as resource
                // loads.
                finishIfReturnUrl(url, view);
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        /**
         * WebViewにHTMLを読み込む。引数はベースURL、読み込むHTML、
         * 読み込んだ画面のMIME-Type、コンテンツのエンコーディング、URLの履歴制御に利用するURL。
         * 該当するものがない場合はNULLをセットする。
         */
        webView.loadDataWithBaseURL(null, makeDummyWebPage(), "text/html", "utf-8", null);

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
