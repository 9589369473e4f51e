package jp.cyvotec.sppay.sdk.connector.transfer.instant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;

/**
 *  即時入金：即時入金画面の表示に使用する Android の Activity
 */
public class CSPAccountInstantWebViewActivityTestSdk extends CSPWebViewActivityBase {

    /**  即時入金 Web ブラウザ起動：登録支店コード */
    private String branchCode = null;
    /**  即時入金 Web ブラウザ起動：登録預金種目 */
    private String depositType = null;
    /**  即時入金 Web ブラウザ起動：登録口座番号 */
    private String accountNum = null;
    /**  即時入金 Web ブラウザ起動：登録口座名義人 */
    private String accountName = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Missing extras stay null; makeDummyWebPage then writes empty fields or, for depositType,
        // no checked option.
        branchCode = intent.getStringExtra("branchCode");
        depositType = intent.getStringExtra("depositType");
        accountNum = intent.getStringExtra("accountNum");
        accountName = intent.getStringExtra("accountName");

        // WebView 内のリンクフラグの設定
        webView.setWebViewClient( new WebViewClient() {
            // HTML中の <img>,<scrpt>,<link>,<Iframe>などから読み込みが発生した場合に呼び出される。
            @Override
            public void onLoadResource(WebView view, String url) {
                // Every URL the WebView loads, including the target of the form submission, passes
                // through here; only an exact match with a return URL has any effect.
                finishIfReturnUrl(url, view);
            }
        } );

        // JavaScript を有効化する
        webView.getSettings().setJavaScriptEnabled(true);

        // Web コンテンツの読み込み
        webView.loadDataWithBaseURL(null, makeDummyWebPage(), "text/html", "utf-8", null);

        setContentView(webView);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the WebView state, but onRestoreInstanceState only delegates to the base, so a
        // recreated Activity rebuilds the dummy page in onCreate.
        webView.saveState(outState);
    }

    /**
     * 金融機関 Web ページの戻り値判定
     * @param url 判定対象の URL
     * @param view 読み込みを停止する WebView
     */
    private void finishIfReturnUrl(String url, WebView view) {
        // Compared with equals, so the URL must be exactly one of the two button targets; a
        // trailing slash or query string makes it miss. Cancel and OK both record true, so this
        // result says only that a button was pressed.
        if("https://mobilepay.cyvotec.jp/NORMAL".equals(url) || "https://mobilepay.cyvotec.jp/CANCEL".equals(url)){
            // Stopping the load first keeps the WebView from fetching or showing the return URL
            // while the Activity closes.
            view.stopLoading();
            webViewStatus.setResult(true);
            finish();
        }
    }

    /**
     * 登録用ダミー Web ページを作成する
     *
     * @return  作成した HTML
     */
    private String makeDummyWebPage() {

        StringBuilder str = new StringBuilder();
        str.append("<!DOCTYPE html>");
        str.append("<html lang=\"ja\">");
        str.append("<head>");
        str.append("<title>");
        str.append("金融機関ダミーページ");
        str.append("</title>");
        str.append("</head>");
        str.append("<meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width\" />");
        str.append("<body>");
        // フォーム
        str.append("<form method=\"POST\" id=\"Register\">");
        // タイトル
        str.append("<h1>〇〇銀行</h1>");
        // 支店コード
        str.append("<p>");
        if(branchCode != null){
            str.append("支店コード：");
            // The text inputs have only an id and no name, so the browser submits none of them; of
            // this form's fields only the checked deposit_type radio is posted.
            str.append("<input type=\"text\" id=\"branch_code\" value=\"");
            // htmlEncode escapes quotes and angle brackets, so a value such as a"b is written as
            // a&quot;b and stays inside the value attribute.
            str.append(TextUtils.htmlEncode(branchCode));
            str.append("\"/>");
        }else{
            str.append("支店コード：");
            str.append("<input type=\"text\" id=\"branch_code\" value=\"\"/>");
        }
        str.append("</p>");

        //--------------------預金種別------------------
        str.append("<p>");
        // 入力されていない場合は、どちらも未選択とする。
        if(depositType == null) {
            // The substitute 0 matches neither branch below, so the form opens with both radios
            // unchecked; this also overwrites the field itself.
            depositType = "0";
        }

        // Only the exact strings 1 and 2 check an option; any other value, for example 3, falls to
        // the unchecked branch.
        if("1".equals(depositType)){
            str.append("預金種目：");
            str.append("<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\" checked=\"checked\"/>普通預金");
            str.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\"/>当座預金");
        }else if("2".equals(depositType)){
            str.append("預金種目：");
            str.append("<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\"/>普通預金");
            str.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\" checked=\"checked\"/>当座預金");
        }else{
            str.append("預金種目：");
            str.append("<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\"/>普通預金");
            str.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\"/>当座預金");
        }
        str.append("</p>");

        // 口座番号
        str.append("<p>");
        if(accountNum != null){
            str.append("口座番号：");
            str.append("<input type=\"text\" id=\"account_no\" value=\"");
            str.append(TextUtils.htmlEncode(accountNum));
            str.append("\"/>");
        }else{
            str.append("口座番号：");
            str.append("<input type=\"text\" id=\"account_no\" value=\"\"/>");
        }
        str.append("</p>");
        // 口座名義人名
        str.append("<p>");
        if(accountName != null){
            str.append("口座名義人名：");
            str.append("<input type=\"text\" id=\"account_name\" value=\"");
            str.append(TextUtils.htmlEncode(accountName));
            str.append("\"/>");
        }else{
            str.append("口座名義人名：");
            str.append("<input type=\"text\" id=\"account_name\" value=\"\"/>");
        }
        str.append("</p>");
        // キャンセル
        str.append("<button id=\"register_cancel\" type=\"submit\" form=\"Register\" formaction=\"https://mobilepay.cyvotec.jp/CANCEL\">キャンセル</button >");
        // ＯＫ
        str.append("<button id=\"register_ok\" type=\"submit\" form=\"Register\" formaction=\"https://mobilepay.cyvotec.jp/NORMAL\">登録</button >");
        // Each button above posts to its own formaction, the two URLs that finishIfReturnUrl
        // compares against, so the form needs no action attribute of its own.
        str.append("</form>");
        str.append("</body>");
        str.append("</html>");

        return str.toString();
    }
}
