/*
 * Reads merchant and customer data from the launching Intent, builds a JSON request from it, and
 * shows an inline HTML page in the inherited webView. The page loads a script from the given URL,
 * configures NpMemberLink with the terminal id and public key, and starts it with that request.
 * The script's four callbacks come back through the CallBackResolve JavaScript interface, which
 * records the outcome in atoneLinkageResultDto, sets atoneLinkStatus and calls linkFinish.
 * linkFinish writes a result string and status into webViewStatus and finishes the activity;
 * main-frame load errors and SSL errors do the same through the WebViewClient. certParams must be
 * built before makeWebPage runs, because the page embeds it.
 */
package jp.cyvotec.sppay.sdk.connector.transfer.atone;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewActivityBase;
import jp.cyvotec.sppay.sdk.constants.CSPConstants.ENUM_ATONE_LINK_STATUS;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestResultDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneCustomer;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneLinkageResultDto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ＜内容＞<br>
 * atone会員登録・認証処理時のWebView画面の制御を行うクラス
 */
public class CSPAccountAtoneWebViewActivity extends CSPWebViewActivityBase {

    // 会員情報クラス
    private CSPAccountAtoneCustomer atoneCustomer;
    // 連携情報クラス
    private CSPAccountAtoneLinkageResultDto atoneLinkageResultDto;

    // パラメータとして渡されたサービス種別
    private String inputServiceType;

    // NpMemberLink.start()に渡すパラメータ
    private JSONObject certParams;

    // atone連携ステータス
    private ENUM_ATONE_LINK_STATUS atoneLinkStatus;

    /**
     * コンストラクタ
     */
    public CSPAccountAtoneWebViewActivity() {
        // Fields start with empty DTOs and no request; onCreate fills them from the Intent.
        super();

        atoneCustomer = new CSPAccountAtoneCustomer();
        atoneLinkageResultDto = new CSPAccountAtoneLinkageResultDto();
        inputServiceType = null;
        certParams = null;
        // NONE stays until a JavaScript callback replaces it; linkFinish has no branch for NONE,
        // so finishing in that state would produce an empty result map.
        atoneLinkStatus = ENUM_ATONE_LINK_STATUS.NONE;
    }

    /**
     * Activity実行時に呼び出される
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();

        // The result DTO has to exist before any callback, since every CallBackResolve method
        // writes into getResultDto().
        atoneLinkageResultDto.setResultDto(new CSPAccountAtoneAuthKeyRequestResultDto());

        // The service type is kept only in this field and goes out as service_type in the request;
        // the result DTO gets its service type later from the callback payload.
        inputServiceType = intent.getStringExtra("serviceType");
        atoneLinkageResultDto.setMerchantId(intent.getStringExtra("merchantId"));
        atoneLinkageResultDto.setMerchantUserId(intent.getStringExtra("merchantUserId"));
        atoneLinkageResultDto.setTerminalId(intent.getStringExtra("terminalId"));
        atoneLinkageResultDto.setScriptURL(intent.getStringExtra("scriptURL"));
        atoneLinkageResultDto.setPubKey(intent.getStringExtra("pubKey"));
        atoneLinkageResultDto.setChecksum(intent.getStringExtra("checksum"));

        atoneCustomer.setUserName(intent.getStringExtra("userName"));
        atoneCustomer.setUserFamilyName(intent.getStringExtra("userFamilyName"));
        atoneCustomer.setUserGivenName(intent.getStringExtra("userGivenName"));
        atoneCustomer.setKanaUserName(intent.getStringExtra("kanaUserName"));
        atoneCustomer.setKanaUserFamilyName(intent.getStringExtra("kanaUserFamilyName"));
        atoneCustomer.setKanaUserGivenName(intent.getStringExtra("kanaUserGivenName"));
        atoneCustomer.setCelNum(intent.getStringExtra("celNum"));
        atoneCustomer.setBirthDate(intent.getStringExtra("birthDate"));
        atoneCustomer.setGenderTypeNoConvert(intent.getStringExtra("genderType"));
        atoneCustomer.setCompanyName(intent.getStringExtra("companyName"));
        atoneCustomer.setDepartment(intent.getStringExtra("department"));
        atoneCustomer.setPostNum(intent.getStringExtra("postNum"));
        atoneCustomer.setAddress(intent.getStringExtra("address"));
        atoneCustomer.setTelNum(intent.getStringExtra("telNum"));
        atoneCustomer.setMailAddress(intent.getStringExtra("mailAddress"));
        // getExtras() must not be null here, so the Intent has to carry extras. The value may be
        // any type: it is turned into text and parsed, so an Integer 12 or the String "12" both
        // give 12, while a non-numeric value throws NumberFormatException and onCreate fails.
        if (intent.getExtras().get("totalPurchaseCount") != null) {
            atoneCustomer.setTotalPurchaseCount(
                    Integer.parseInt(intent.getExtras().get("totalPurchaseCount").toString()));
        }
        if (intent.getExtras().get("totalPurchaseAmount") != null) {
            atoneCustomer.setTotalPurchaseAmount(
                    Integer.parseInt(intent.getExtras().get("totalPurchaseAmount").toString()));
        }
        atoneCustomer.setShopCustomerId(intent.getStringExtra("shopCustomerId"));
        if (intent.getExtras().get("membershipPeriod") != null) {
            atoneCustomer.setMembershipPeriod(
                    Integer.parseInt(intent.getExtras().get("membershipPeriod").toString()));
        }
        // List extras are copied only when present, leaving the customer's own defaults otherwise.
        if (intent.getIntegerArrayListExtra("identificationStatus") != null) {
            atoneCustomer.setIdentificationStatus(
                    intent.getIntegerArrayListExtra("identificationStatus"));
        }
        // The extra is read as Serializable and cast to a raw ArrayList, so a value of any other
        // type throws ClassCastException.
        if (intent.getSerializableExtra("pastMerchandiseCategory") != null) {
            atoneCustomer.setPastMerchandiseCategory(
                    (ArrayList) intent.getSerializableExtra("pastMerchandiseCategory"));
        }
        if (intent.getStringArrayListExtra("pastBrandName") != null) {
            atoneCustomer.setPastBrandName(
                    intent.getStringArrayListExtra("pastBrandName"));
        }
        if (intent.getStringArrayListExtra("pastPaymentWay") != null) {
            atoneCustomer.setPastPaymentWay(
                    intent.getIntegerArrayListExtra("pastPaymentWay"));
        }
        atoneCustomer.setCustomerTerminalId(intent.getStringExtra("customer_terminalId"));

        // The customer is attached only after all its fields are set from the Intent.
        atoneLinkageResultDto.setCustomer(atoneCustomer);

        // Must run before makeWebPage on the load call below, which embeds certParams.toString()
        // into the page; a null certParams there would throw.
        certParams = createRequestObject();

        // Wide viewport plus overview mode make the page fit the screen width, and zoom lets the
        // user scale it.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);

        // The page's callbacks call methods on a global named CallBackResolve, so the name here
        // must match the one in makeWebPage.
        webView.addJavascriptInterface(new CallBackResolve(), "CallBackResolve");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the page itself end the activity; errors on subresources such
                // as images are ignored. Negative codes are the WebViewClient ERROR_ constants.
                if (request.isForMainFrame()) {
                    if (error.getErrorCode() < 0) {
                        webViewStatus.setErrorCode(error.getErrorCode());
                        webViewStatus.setDescription(error.getDescription().toString());
                        finish();
                    }
                }
            }

            // Older overload with the same rule but no main-frame check, so any negative code ends
            // the activity.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (errorCode < 0) {
                    webViewStatus.setErrorCode(errorCode);
                    webViewStatus.setDescription(description);
                    finish();
                }
            }

            // Any SSL error records its primary error code and finishes; the handler is neither
            // told to proceed nor to cancel.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                webViewStatus.setErrorCode(error.getPrimaryError());
                webViewStatus.setDescription("SSL Error");
                finish();
            }
        });

        // JavaScript must be on, or neither the inline script nor the callbacks into
        // CallBackResolve would run.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // The page comes from a string with no base URL; the script tag uses the absolute
        // scriptURL, so nothing depends on a base.
        webView.loadDataWithBaseURL(null, makeWebPage(), "text/html", "utf-8", null);

        // The configured webView becomes the whole screen.
        setContentView(webView);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores the webView's own state in the bundle.
        webView.saveState(savedInstanceState);
    }

    /**
     * Methods run on the WebView's JavaScript bridge thread, not the UI thread. Each sets
     * atoneLinkStatus before calling linkFinish, because linkFinish picks its branch from that
     * field.
     */
    public class CallBackResolve {
        @JavascriptInterface
        public void onCancelled(String param) throws JSONException {

            // param must be JSON object text: the page stringifies objects and passes strings
            // unchanged, so a plain non-JSON string or a missing service_type key throws
            // JSONException.
            final JSONObject paramJson = new JSONObject(param);

            atoneLinkageResultDto.getResultDto().setServiceType(paramJson.get("service_type").toString());

            atoneLinkStatus = ENUM_ATONE_LINK_STATUS.PAGE_LINK_CANCELLED;

            linkFinish(param);
        }

        @JavascriptInterface
        public void onError(String param) {

            // No parsing here, so any payload, JSON or not, passes through unchanged to linkFinish
            // as the response value.
            atoneLinkStatus = ENUM_ATONE_LINK_STATUS.PAGE_LINK_ERROR;

            linkFinish(param);
        }

        @JavascriptInterface
        public void onLinkFailed(String param) throws JSONException {

            final JSONObject paramJson = new JSONObject(param);

            atoneLinkageResultDto.getResultDto().setServiceType(paramJson.get("service_type").toString());

            atoneLinkStatus = ENUM_ATONE_LINK_STATUS.PAGE_LINK_FAILED;

            linkFinish(param);
        }

        @JavascriptInterface
        public void onLinkSucceeded(String param) throws JSONException {

            final JSONObject paramJson = new JSONObject(param);

            atoneLinkageResultDto.getResultDto().setServiceType(paramJson.get("service_type").toString());
            // member_status and authentication_token must both be present, or JSONException is
            // thrown before the status is set to succeeded.
            atoneLinkageResultDto.getResultDto().setMemberStatus(paramJson.get("member_status").toString());
            atoneLinkageResultDto.getResultDto().setAuthKey(paramJson.get("authentication_token").toString());
            // Marks the result DTO true; linkFinish reads this back into the result map.
            atoneLinkageResultDto.getResultDto().setResult(true);

            atoneLinkStatus = ENUM_ATONE_LINK_STATUS.PAGE_LINK_SUCCEEDED;

            linkFinish(param);
        }
    }

    /**
     * 送信する会員情報を組み立てる
     */
    private Map<String, Object> createCustomerObject() {

        Intent intent = this.getIntent();

        Map<String, Object> customerObject = new LinkedHashMap<String, Object>();

        if (intent.getStringExtra("userName") != null) {
            customerObject.put("customer_name", intent.getStringExtra("userName"));
        }

        if (intent.getStringExtra("userFamilyName") != null) {
            customerObject.put("customer_family_name", intent.getStringExtra("userFamilyName"));
        }

        if (intent.getStringExtra("userGivenName") != null) {
            customerObject.put("customer_given_name", intent.getStringExtra("userGivenName"));
        }

        if (intent.getStringExtra("kanaUserName") != null) {
            customerObject.put("customer_name_kana", intent.getStringExtra("kanaUserName"));
        }

        if (intent.getStringExtra("kanaUserFamilyName") != null) {
            customerObject.put("customer_family_name_kana", intent.getStringExtra("kanaUserFamilyName"));
        }

        if (intent.getStringExtra("kanaUserGivenName") != null) {
            customerObject.put("customer_given_name_kana", intent.getStringExtra("kanaUserGivenName"));
        }

        if (intent.getStringExtra("celNum") != null) {
            customerObject.put("phone_number", intent.getStringExtra("celNum"));
        }

        if (intent.getStringExtra("birthDate") != null) {
            customerObject.put("birthday", intent.getStringExtra("birthDate"));
        }

        if (intent.getStringExtra("genderType") != null) {
            customerObject.put("sex_division", intent.getStringExtra("genderType"));
        }

        if (intent.getStringExtra("companyName") != null) {
            customerObject.put("company_name", intent.getStringExtra("companyName"));
        }

        if (intent.getStringExtra("department") != null) {
            customerObject.put("department", intent.getStringExtra("department"));
        }

        if (intent.getStringExtra("postNum") != null) {
            customerObject.put("zip_code", intent.getStringExtra("postNum"));
        }

        if (intent.getStringExtra("address") != null) {
            customerObject.put("address", intent.getStringExtra("address"));
        }

        if (intent.getStringExtra("telNum") != null) {
            customerObject.put("tel", intent.getStringExtra("telNum"));
        }

        if (intent.getStringExtra("mailAddress") != null) {
            customerObject.put("email", intent.getStringExtra("mailAddress"));
        }
        if (intent.getExtras().get("totalPurchaseCount") != null) {
            customerObject.put("total_purchase_count",
                    Integer.parseInt(intent.getExtras().get("totalPurchaseCount").toString()));
        }

        if (intent.getExtras().get("totalPurchaseAmount") != null) {
            customerObject.put("total_purchase_amount",
                    Integer.parseInt(intent.getExtras().get("totalPurchaseAmount").toString()));
        }

        customerObject.put("shop_customer_id", intent.getStringExtra("shopCustomerId"));

        if (intent.getExtras().get("membershipPeriod") != null) {
            customerObject.put("membership_period",
                    Integer.parseInt(intent.getExtras().get("membershipPeriod").toString()));
        }

        if (intent.getIntegerArrayListExtra("identificationStatus") != null) {
            customerObject.put("identification_status",intent.getIntegerArrayListExtra("identificationStatus"));
        }

        if (intent.getSerializableExtra("pastMerchandiseCategory") != null) {
            customerObject.put("past_merchandise_category",
                    (ArrayList) intent.getSerializableExtra("pastMerchandiseCategory"));
        }

        if (intent.getStringArrayListExtra("pastBrandName") != null) {
            customerObject.put("past_brand_name", intent.getStringArrayListExtra("pastBrandName"));
        }

        if (intent.getStringArrayListExtra("pastPaymentWay") != null) {
            customerObject.put("past_payment_way", intent.getIntegerArrayListExtra("pastPaymentWay"));
        }

        if (intent.getStringExtra("customer_terminalId") != null) {
            customerObject.put("terminal_id", intent.getStringExtra("customer_terminalId"));
        }

        return customerObject;
    }

    /**
     * NpMemberLink.start()に渡すリクエストパラメータを組み立てる
     */
    private JSONObject createRequestObject() {

        Map<String, Object> requestObject = new LinkedHashMap<String, Object>();
        requestObject.put("service_type", inputServiceType);
        requestObject.put("user_no", atoneLinkageResultDto.getMerchantUserId());
        requestObject.put("checksum", atoneLinkageResultDto.getChecksum());
        requestObject.put("customer", createCustomerObject());

        return new JSONObject(requestObject);
    }

    /**
     * Builds an ordered map for the current status, stores its toString in webViewStatus and
     * finishes. Values are wrapped in double quotes, but the map's text is the LinkedHashMap form,
     * not JSON: a cancel with service type A gives {serviceType="A"}.
     */
    private void linkFinish(String param) {

        Map<String, String> resultData = new LinkedHashMap<String, String>();

        // Success copies all four result fields; getResult true becomes the text "true" in quotes.
        if (atoneLinkStatus.equals(ENUM_ATONE_LINK_STATUS.PAGE_LINK_SUCCEEDED)) {

            resultData.put("serviceType", "\"" + atoneLinkageResultDto.getResultDto().getServiceType() + "\"");
            resultData.put("authKey", "\"" + atoneLinkageResultDto.getResultDto().getAuthKey() + "\"");
            resultData.put("memberStatus", "\"" + atoneLinkageResultDto.getResultDto().getMemberStatus() + "\"");
            resultData.put("result", "\"" + atoneLinkageResultDto.getResultDto().getResult() + "\"");

            webViewStatus.setResult(true);

        } else if (atoneLinkStatus.equals(ENUM_ATONE_LINK_STATUS.PAGE_LINK_FAILED)) {

            resultData.put("serviceType", "\"" + atoneLinkageResultDto.getResultDto().getServiceType() + "\"");

            webViewStatus.setDescription(ENUM_ATONE_LINK_STATUS.PAGE_LINK_FAILED.name());
            webViewStatus.setResult(false);

        } else if (atoneLinkStatus.equals(ENUM_ATONE_LINK_STATUS.PAGE_LINK_CANCELLED)) {

            resultData.put("serviceType", "\"" + atoneLinkageResultDto.getResultDto().getServiceType() + "\"");

            webViewStatus.setDescription(ENUM_ATONE_LINK_STATUS.PAGE_LINK_CANCELLED.name());
            webViewStatus.setResult(false);

        } else if (atoneLinkStatus.equals(ENUM_ATONE_LINK_STATUS.PAGE_LINK_ERROR)) {

            // The raw payload is stored without added quotes, unlike the other branches.
            resultData.put("response", param);

            webViewStatus.setDescription(ENUM_ATONE_LINK_STATUS.PAGE_LINK_ERROR.name());
            webViewStatus.setResult((false));
        }

        // With status NONE no branch runs, so the stored result data is {}.
        webViewStatus.setResultData(resultData.toString());

        // Ends the activity right after the result is recorded; any later callback would find it
        // already finishing.
        finish();
    }

    /**
     * atone連携ページのHTMLを作成する
     */
    private String makeWebPage() {

        // The script URL is HTML-encoded for the src attribute, while terminal id and public key
        // go through JSONObject.quote so they land as escaped JavaScript string literals.
        // certParams.toString() is inserted as a JavaScript object literal for NpMemberLink.start.
        // NpMemberLink is not defined in the page, so it has to come from the loaded script. Each
        // callback stringifies object payloads before passing them to CallBackResolve, since the
        // bridge methods take strings. startAtone runs on window load, and the button runs it
        // again on each click.
        return "<!DOCTYPE html>" +
                "<html lang=\"ja\"><head><meta charset=\"UTF-8\">" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                String.format("<script src=\"%s\"></script>", TextUtils.htmlEncode(CSPDtoUtilities.getParamNotNull(atoneLinkageResultDto.getScriptURL()))) +
                "<title>atone会員登録・認証へ</title>" +
                "<script>" +
                "   function startAtone() {" +
                "       NpMemberLink.config({" +
                String.format("terminal_id:%s,", JSONObject.quote(CSPDtoUtilities.getParamNotNull(atoneLinkageResultDto.getTerminalId()))) +
                String.format("pub_key: %s,", JSONObject.quote(CSPDtoUtilities.getParamNotNull(atoneLinkageResultDto.getPubKey()))) +
                "              callbacks: {" +
                "                   cancelled: (param) => {" +
                "                       if(param instanceof Object){" +
                "                           CallBackResolve.onCancelled(JSON.stringify(param));" +
                "                       }else{" +
                "                           CallBackResolve.onCancelled(param);" +
                "                       }" +
                "                   }," +
                "                   error: (param) => {" +
                "                       if(param instanceof Object){" +
                "                           CallBackResolve.onError(JSON.stringify(param));" +
                "                       }else{" +
                "                           CallBackResolve.onError(param);" +
                "                       }" +
                "                   }," +
                "                   link_failed: (param) => {" +
                "                       if(param instanceof Object){" +
                "                           CallBackResolve.onLinkFailed(JSON.stringify(param));" +
                "                       }else{" +
                "                           CallBackResolve.onLinkFailed(param);" +
                "                       }" +
                "                   }," +
                "                   link_succeeded: (param) => {" +
                "                       if(param instanceof Object){" +
                "                           CallBackResolve.onLinkSucceeded(JSON.stringify(param));" +
                "                       }else{" +
                "                           CallBackResolve.onLinkSucceeded(param);" +
                "                       }" +
                "                   }" +
                "              }" +
                "       });" +
                "   NpMemberLink.start(" + certParams.toString() + ");" +
                "}" +
                "window.onload = function() {" +
                "    startAtone();" +
                "}" +
                "</script></head><body>" +
                "   <button id=\"atone-button\" onclick=\"startAtone()\">atone決済登録</button>" +
                "</body></html>";
    }
}
