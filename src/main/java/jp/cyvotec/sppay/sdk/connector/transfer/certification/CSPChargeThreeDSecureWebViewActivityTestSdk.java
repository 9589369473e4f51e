/*
 * Shows a locally built charge 3-D Secure page with the amount from the intent and finishes when
 * either button's form target is requested. onCreate loads makeDummyWebPage, and the client's
 * onLoadResource passes each requested URL to finishIfReturnUrl. A match on either of two fixed
 * URLs stops loading and stores getResponseJson's text as a successful result. That text comes
 * from a JSON file under the app's external files directory when one can be read, and otherwise
 * from a string resource.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.certification;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.cyvotec.sppay.sdk.R;
import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;

/**
 * 決済用3Dセキュア認証ダミーWebViewクラス
 */
public class CSPChargeThreeDSecureWebViewActivityTestSdk extends CSPWebViewActivityBase {

    // 外部ファイルがあればその内容を、なければ既定のJSONを返す
    private String getResponseJson() {
        String path;
        File responseFile;
        try {
            // getExternalFilesDir can return null, and concatenation then yields a path starting
            // with "null" that fails isFile, so the resource default is used.
            path = getApplicationContext().getExternalFilesDir(null) + "/sppaySDK/charge_threed_secure_auth.json";
            responseFile = new File(path);
        }catch(Exception e){
            return getString(R.string.csp_charge_threed_secure_auth_json);
        }

        // Only a regular file is read; a missing path, a directory or a read error all fall back
        // to the resource default.
        if (responseFile.isFile()) {
            try {
                return readResponseJsonText(responseFile);
            } catch (Exception e) {
                return getString(R.string.csp_charge_threed_secure_auth_json);
            }
        }
        return getString(R.string.csp_charge_threed_secure_auth_json);
    }

    private void finishIfReturnUrl(String url, WebView view) {
        // Normal and cancel are not told apart: both end with the same result data and a true
        // result.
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
            webViewStatus.setResultData(getResponseJson());
            webViewStatus.setResult(true);
            finish();
        }
    }

    /**
     * Builds a local dummy page showing today's date, the amount and a fixed card number. The two
     * submit buttons post to the URLs that finishIfReturnUrl watches for.
     */
    private String makeDummyWebPage(int amount) {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        sb.append("<html lang=\"ja\">");
        sb.append("<head>");
        sb.append("<title>決済用3Dセキュア認証ダミーページ</title>");
        sb.append("</head>");
        sb.append("<meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width\" />");
        sb.append("<body>");
        sb.append("<form method=\"POST\" id=\"Register\">");
        sb.append("<h1>決済用〇〇認証サービス\n</h1>");
        sb.append("本人認証を行います。<br>○○認証サービスのパスワードをご入力ください。");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        Date date = new Date();
        sb.append("<p>日付：").append(sdf.format(date)).append("</p>");
        sb.append("<p>金額：").append("\u00A5").append(amount).append("</p>");
        sb.append("<p>カード番号：").append(" ").append("0123456789").append("</p>");
        sb.append("<p>パスワード：").append("<input type=\"text\" id=\"authentication_code\" value=\"\"/></p>");
        sb.append("<button id=\"register_cancel\" type=\"submit\" form=\"Register\" formaction=\"https://payment.example/CANCEL\">キャンセル</button>");
        sb.append("<button id=\"register_ok\" type=\"submit\" form=\"Register\" formaction=\"https://payment.example/NORMAL\">送信</button>");
        sb.append("</form>");
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }

    private String readResponseJsonText(File f) throws IOException {
        StringBuilder sb = new StringBuilder();
        try(FileInputStream fis = new FileInputStream(f);
            InputStreamReader sr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(sr); ){
            // Each line gets a trailing newline, so CRLF endings become LF and the text always
            // ends with a newline even if the file did not; an empty file gives an empty string.
            for(String line = br.readLine(); line != null; line = br.readLine()){
                // br.readLineメソッドは文字列を読み込むメソッド
                // 読み込んだデータがnullになった時ループを抜ける
                sb.append(line).append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without the extra the amount defaults to 1, so the page shows ¥1.
        final int amount = intent.getIntExtra("amount",1);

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
        webView.loadDataWithBaseURL(null, makeDummyWebPage(amount), "text/html", "utf-8", null);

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
