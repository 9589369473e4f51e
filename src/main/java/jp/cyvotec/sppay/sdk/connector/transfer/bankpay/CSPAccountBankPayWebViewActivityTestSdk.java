/*
 * Renders a dummy bank registration form for testing, prefilled from the branchCode, depositType,
 * accountNum and accountName extras. Its cancel and register buttons each submit to a fixed return
 * URL. The client watches onLoadResource, so when either return URL loads, the Activity stops the
 * WebView, records a true result in webViewStatus and finishes.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.bankpay;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;

public class CSPAccountBankPayWebViewActivityTestSdk extends CSPWebViewActivityBase{
	
	/**
	 * Prefill values from the launch Intent; null leaves the matching text field empty.
	 */
	private String branchCode    = null;
	private String depositType   = null;
	private String accountNum    = null;
	private String accountName   = null;

	/**
	 * URLがロード開始した際のチェック処理
	 */
	private void finishIfReturnUrl(String urlStr, WebView wv){
		// The comparison is exact, so a query string or trailing slash on either return URL would
		// not match; cancel and register both set the same true result.
		if("https://mobilepay.example/NORMAL".equals(urlStr)||"https://mobilepay.example/CANCEL".equals(urlStr)){
			// Stopping the load keeps the return URL from replacing the form while finish takes
			// effect.
			wv.stopLoading();
			webViewStatus.setResult(true);
			finish();
		}
	}
	
	private String makeDummyWebPage(){
		StringBuilder html = new StringBuilder();

		html.append("<!DOCTYPE html><html lang=\"ja\"><head><title>金融機関ダミーページ</title></head><meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width\" />");
		html.append("<body><form method=\"POST\" id=\"Register\"><h1>〇〇銀行</h1><p>");
		if(branchCode != null){
			html.append("支店コード：<input type=\"text\" id=\"branch_code\" value=\"").append(branchCode).append("\"/>");
		} else {
			html.append("支店コード：<input type=\"text\" id=\"branch_code\" value=\"\"/>");
		}
		html.append("</p><p>");
		// A missing deposit type becomes "0", which matches neither branch, so both radio buttons
		// stay unchecked; "1" checks the first and "2" the second.
		if(depositType == null){
			depositType = "0";
		}
		if("1".equals(depositType)){
			html.append("預金種目：<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\" checked=\"checked\"/>普通預金");
			html.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\"/>当座預金");
		} else if("2".equals(depositType)){
			html.append("預金種目：<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\"/>普通預金");
			html.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\" checked=\"checked\"/>当座預金");
		} else {
			html.append("預金種目：<input type=\"radio\" id=\"deposit_type_1\" name=\"deposit_type\" value=\"1\"/>普通預金");
			html.append("<input type=\"radio\" id=\"deposit_type_2\" name=\"deposit_type\" value=\"2\"/>当座預金");
		}
		
		html.append("</p><p>");
		if(accountNum != null){
			html.append("口座番号：<input type=\"text\" id=\"account_no\" value=\"").append(accountNum).append("\"/>");
		} else {
			html.append("口座番号：<input type=\"text\" id=\"account_no\" value=\"\"/>");
		}
		html.append("</p><p>");
		if(accountName != null){
			html.append("口座名義人名：<input type=\"text\" id=\"account_name\" value=\"").append(accountName).append("\"/>");
		} else {
			html.append("口座名義人名：<input type=\"text\" id=\"account_name\" value=\"\"/>");
		}
		html.append("</p>");
		// Both buttons submit the same form, but each formaction overrides the target, so the
		// clicked button decides which return URL loads. The text inputs carry only ids, so the
		// POST body holds at most the deposit_type choice.
		html.append("<button id=\"register_cancel\" type=\"submit\" form=\"Register\" ");
		html.append("formaction=\"" + "https://mobilepay.example/CANCEL" + "\">キャンセル</button >");
		html.append("<button id=\"register_ok\" type=\"submit\" form=\"Register\" ");
		html.append("formaction=\"" + "https://mobilepay.example/NORMAL" + "\">登録</button >");
		html.append("</form></body></html>");

		return html.toString();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        branchCode    = intent.getStringExtra("branchCode");
        depositType   = intent.getStringExtra("depositType");
        accountNum    = intent.getStringExtra("accountNum");
        accountName   = intent.getStringExtra("accountName");

		// onLoadResource is called for each resource the WebView loads, which is how the return
		// URL from a button is seen here.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onLoadResource(WebView view, String url) {
				finishIfReturnUrl(url, view);
			}
		});

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, makeDummyWebPage(), "text/html", "utf-8", null);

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
		// As in the production Activity, only the WebView's navigation state is saved, without
		// calling super.
		webView.saveState(outState);
	}
}
