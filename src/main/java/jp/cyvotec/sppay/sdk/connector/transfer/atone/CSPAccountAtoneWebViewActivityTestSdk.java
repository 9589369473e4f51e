/*
 * Builds a test atone identity-check page inside a WebView from values passed in the launching
 * Intent, and reports a fixed result when either form button is pressed. onCreate copies the
 * intent extras into a linkage DTO and its customer object, then renders makeDummyWebPage into the
 * inherited webView, whose client checks each finished page. makeDummyWebPage runs every value
 * through htmlText before placing it in two tables. When a finished page URL exactly equals one of
 * the two form action URLs, finishIfReturnUrl stops loading, stores the fixed JSON and a true
 * result in the inherited webViewStatus, and ends the activity.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.atone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneCustomer;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneLinkageResultDto;

import static jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities.getParamNotNull;

/**
 * atone会員本人確認画面表示処理（atoneダミーWebページ）
 *
 */
public class CSPAccountAtoneWebViewActivityTestSdk extends CSPWebViewActivityBase {

	/**
	 * 会員連携情報を保持するDTO
	 */
	CSPAccountAtoneLinkageResultDto atoneLinkageResultDto = new CSPAccountAtoneLinkageResultDto();
	/**
	 * Filled field by field in onCreate and attached to atoneLinkageResultDto only at the end of
	 * onCreate; makeDummyWebPage reads customer values through the DTO, not through this field
	 * directly.
	 */
	CSPAccountAtoneCustomer atoneCustomer = new CSPAccountAtoneCustomer();

	/**
	 * Fixed JSON handed back as result data by finishIfReturnUrl; the same text is returned
	 * whether the page ends on the submit URL or the cancel URL.
	 */
	private static final String CSP_ATONE_VERIFY_JSON = "{\"authKey\": \"tk_abcdefgHIJKLMN1234567890\",\"memberStatus\": \"01\",\"result\": \"true\"}";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every value shown on the page comes from this intent's extras; an extra that is missing
		// gives null from getStringExtra and is later shown through getParamNotNull.
		Intent intent = getIntent();
		//会員連携データに変換
		atoneLinkageResultDto.setMerchantId(intent.getStringExtra("merchantId"));
		atoneLinkageResultDto.setMerchantUserId(intent.getStringExtra("merchantUserId"));
		atoneLinkageResultDto.setTerminalId(intent.getStringExtra("terminalId"));
		atoneLinkageResultDto.setScriptURL(intent.getStringExtra("scriptURL"));
		atoneLinkageResultDto.setPubKey(intent.getStringExtra("pubKey"));
		atoneLinkageResultDto.setChecksum(intent.getStringExtra("checksum"));
		//顧客情報を取得
		atoneCustomer.setUserName(intent.getStringExtra("userName"));
		atoneCustomer.setUserFamilyName(intent.getStringExtra("userFamilyName"));
		atoneCustomer.setUserGivenName(intent.getStringExtra("userGivenName"));
		atoneCustomer.setKanaUserName(intent.getStringExtra("kanaUserName"));
		atoneCustomer.setKanaUserFamilyName(intent.getStringExtra("kanaUserFamilyName"));
		atoneCustomer.setKanaUserGivenName(intent.getStringExtra("kanaUserGivenName"));
		atoneCustomer.setCelNum(intent.getStringExtra("celNum"));
		atoneCustomer.setBirthDate(intent.getStringExtra("birthDate"));
		// The gender extra is passed to setGenderTypeNoConvert as the raw string, while the page
		// later reads it back with getGenderType.
		atoneCustomer.setGenderTypeNoConvert(intent.getStringExtra("genderType"));
		atoneCustomer.setCompanyName(intent.getStringExtra("companyName"));
		atoneCustomer.setDepartment(intent.getStringExtra("department"));
		atoneCustomer.setPostNum(intent.getStringExtra("postNum"));
		atoneCustomer.setAddress(intent.getStringExtra("address"));
		atoneCustomer.setTelNum(intent.getStringExtra("telNum"));
		atoneCustomer.setMailAddress(intent.getStringExtra("mailAddress"));
		// The extra is read as a plain Object and turned into text before parsing, so both an int
		// extra of 3 and a string extra "3" end as 3; a value such as "3a" throws
		// NumberFormatException from Integer.parseInt.
		if (null != intent.getExtras().get("totalPurchaseCount")) {
			atoneCustomer.setTotalPurchaseCount(Integer.parseInt(intent.getExtras().get("totalPurchaseCount").toString()));
		}
		if (null != intent.getExtras().get("totalPurchaseAmount")) {
			atoneCustomer.setTotalPurchaseAmount(Integer.parseInt(intent.getExtras().get("totalPurchaseAmount").toString()));
		}
		atoneCustomer.setShopCustomerId(intent.getStringExtra("shopCustomerId"));
		// Same pattern as the purchase counts: setMembershipPeriod is only called when the extra
		// is present, so an absent extra leaves the customer's own initial value untouched.
		if (null != intent.getExtras().get("membershipPeriod")) {
			atoneCustomer.setMembershipPeriod(Integer.parseInt(intent.getExtras().get("membershipPeriod").toString()));
		}
		// The list setters below run only when the extra exists, so an absent list is never passed
		// in as null.
		if (null != intent.getIntegerArrayListExtra("identificationStatus")) {
			atoneCustomer.setIdentificationStatus(intent.getIntegerArrayListExtra("identificationStatus"));
		}
		if (null != intent.getSerializableExtra("pastMerchandiseCategory")) {
			// The cast is unchecked because of erasure: it only verifies that the object is an
			// ArrayList, and the inner element types are not checked at this point.
			atoneCustomer.setPastMerchandiseCategory((ArrayList<ArrayList<String>>) intent.getSerializableExtra("pastMerchandiseCategory"));
		}
		if (null != intent.getStringArrayListExtra("pastBrandName")) {
			atoneCustomer.setPastBrandName(intent.getStringArrayListExtra("pastBrandName"));
		}
		if (null != intent.getStringArrayListExtra("pastPaymentWay")) {
			atoneCustomer.setPastPaymentWay(intent.getIntegerArrayListExtra("pastPaymentWay"));
		}
		// The customer's terminal ID uses the extra key customer_terminalId, which is separate
		// from the linkage terminalId read above.
		atoneCustomer.setCustomerTerminalId(intent.getStringExtra("customer_terminalId"));
		// Must run before makeDummyWebPage is called below, since that method reads every customer
		// value through atoneLinkageResultDto.getCustomer().
		atoneLinkageResultDto.setCustomer(atoneCustomer);
		// The client is set before the page is loaded so that the finish of every navigation,
		// including the form POST to either button's URL, reaches finishIfReturnUrl.
		webView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				finishIfReturnUrl(url, view);
			}
		});
		webView.getSettings().setJavaScriptEnabled(true);
		// A null base URL gives the page an opaque origin. The form actions are absolute, so they
		// still resolve to the URLs checked in finishIfReturnUrl.
		webView.loadDataWithBaseURL(null, makeDummyWebPage(), "text/html", "utf-8", null);
		setContentView(webView);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the WebView's own state into the bundle; onCreate does not read it back and always
		// rebuilds the page from the intent.
		webView.saveState(outState);
	}


	/**
	 * 処理終了のURLが返されるか確認
	 *
	 * @param url		URL URLをチェックする
	 * @param view		WebView 表示するWebView
	 */
	private void finishIfReturnUrl(String url, WebView view) {
		// The comparison is exact, so a URL such as the NORMAL address with a query string or a
		// trailing slash added does not match and the activity stays open.
		if ("https://mobilepay.example/NORMAL".equals(url) || "https://mobilepay.example/CANCEL".equals(url)) {
			// Loading is stopped before the result is stored so the WebView does not continue with
			// the form's target page while the activity closes.
			view.stopLoading();
			// The result data and flag are set before finish() so they are already in place when
			// the activity ends; both buttons reach this same branch and produce the same true
			// result.
			webViewStatus.setResultData(CSP_ATONE_VERIFY_JSON);
			webViewStatus.setResult(true);
			finish();
		}
	}

	/**
	 * dummy ユーザ画面の生成
	 *
	 * @return ダミー画面のHTML
	 */
	private String makeDummyWebPage() {

		// Every intent-supplied value is passed through getParamNotNull and then htmlText before
		// it is inserted. This keeps markup in a value from changing the page structure.
		// This returns the complete document. It is meant to be passed to loadDataWithBaseURL as
		// text/html in utf-8.
		return "<!DOCTYPE html>" +
				"<html lang=\"ja\">" +
				"<head>" +
				"<title>atone認証ダミーページ</title>" +
				"<meta charset=\"utf-8\" name=\"viewport\" content=\"width=device-width\" />" +
				"<style>" +
				".align-left {text-align: left;}" +
				"th {white-space: nowrap;}" +
				"</style>" +
				"</head>" +
				"<body>" +
				"<h1>〇〇認証サービス\n</h1>" +
				"<p>本人認証を行います。</p>" +
				"<p>" +
				"<table>" +
				"<caption class=\"align-left\">認証情報</caption>" +
				String.format("<tr><th class=\"align-left\">端末ID</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getTerminalId()))) +
				String.format("<tr><th class=\"align-left\">店舗公開可能鍵</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getPubKey()))) +
				String.format("<tr><th class=\"align-left\">顧客ID</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getMerchantUserId()))) +
				String.format("<tr><th class=\"align-left\">チェックサム</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getChecksum()))) +
				"</table>" +
				"</p>" +
				"<p>" +
				"<table>" +
				"<caption class=\"align-left\">顧客情報</caption>" +
				String.format("<tr><th class=\"align-left\">氏名</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getUserName()))) +
				String.format("<tr><th class=\"align-left\">姓</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getUserFamilyName()))) +
				String.format("<tr><th class=\"align-left\">名</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getUserGivenName()))) +
				String.format("<tr><th class=\"align-left\">ひらがな氏名</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getKanaUserName()))) +
				String.format("<tr><th class=\"align-left\">ひらがな姓</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getKanaUserFamilyName()))) +
				String.format("<tr><th class=\"align-left\">ひらがな名</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getKanaUserGivenName()))) +
				String.format("<tr><th class=\"align-left\">携帯電話番号</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getCelNum()))) +
				String.format("<tr><th class=\"align-left\">生年月日</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getBirthDate()))) +
				String.format("<tr><th class=\"align-left\">性別</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getGenderType()))) +
				String.format("<tr><th class=\"align-left\">会社名</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getCompanyName()))) +
				String.format("<tr><th class=\"align-left\">部署</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getDepartment()))) +
				String.format("<tr><th class=\"align-left\">郵便番号</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getPostNum()))) +
				String.format("<tr><th class=\"align-left\">住所</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getAddress()))) +
				String.format("<tr><th class=\"align-left\">電話番号</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getTelNum()))) +
				String.format("<tr><th class=\"align-left\">メールアドレス</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getMailAddress()))) +
				String.format("<tr><th class=\"align-left\">累積購入回数</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getTotalPurchaseCount()))) +
				String.format("<tr><th class=\"align-left\">累積購入金額</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getTotalPurchaseAmount()))) +
				String.format("<tr><th class=\"align-left\">店舗会員ID</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getShopCustomerId()))) +
				String.format("<tr><th class=\"align-left\">会員歴</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getMembershipPeriod()))) +
				String.format("<tr><th class=\"align-left\">本人確認ステータス</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getIdentificationStatus()))) +
				String.format("<tr><th class=\"align-left\">過去購入資材カテゴリ</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getPastMerchandiseCategory()))) +
				String.format("<tr><th class=\"align-left\">過去ブランド名</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getPastBrandName()))) +
				String.format("<tr><th class=\"align-left\">過去利用決済</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getPastPaymentWay()))) +
				String.format("<tr><th class=\"align-left\">端末ID</th><td>：</td><td class=\"align-left\">%s</td></tr>", htmlText(getParamNotNull(atoneLinkageResultDto.getCustomer().getCustomerTerminalId()))) +
				"</table>" +
				"</p>" +
				"<p>確認番号を入力してください。</p>" +
				"<form method=\"POST\" id=\"Register\">" +
				"<p>確認番号：<input type=\"text\" id=\"authentication_code\" value=\"\"/></p>" +
				"<button id=\"register_cancel\" type=\"submit\" form=\"Register\" formaction=\"https://mobilepay.example/CANCEL\">キャンセル</button>" +
				"<button id=\"register_ok\" type=\"submit\" form=\"Register\" formaction=\"https://mobilepay.example/NORMAL\">送信</button>" +
				"</form>" +
				"</body>" +
				"</html>";
	}

	/**
	 * 表示値をHTMLの文字列として出力できる形に変換
	 *
	 * @param value		表示値
	 * @return HTMLエンコードした文字列
	 */
	private static String htmlText(Object value) {
		// String.valueOf turns a null into the text "null" and calls toString() on lists. For
		// example, [1, 2] is shown as "[1, 2]". The result is then escaped, so "<a>" becomes
		// "&lt;a&gt;".
		return TextUtils.htmlEncode(String.valueOf(value));
	}

}
