/*
 * Sends one REST request per exchange call and turns the server's JSON reply into a result DTO.
 * exchange looks up the base URI, API version, path, HTTP method and parameter list in Android
 * string resources named from apiName and uriIdSuffix. It fills path placeholders from DTO fields,
 * then adds a query string or a JSON body. The request runs in ConnectionTask on a fresh executor,
 * and the caller blocks until it finishes. Subclasses must set uriIdSuffix before exchange runs;
 * the prepare* methods only copy result values into Intents for web view activities.
 */
package jp.cyvotec.sppay.sdk.connector;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import jp.cyvotec.sppay.sdk.common.CSPContextManager;
import jp.cyvotec.sppay.sdk.common.CSPDateFormatter;
import jp.cyvotec.sppay.sdk.connector.transfer.atone.CSPAccountAtoneWebViewActivity;
import jp.cyvotec.sppay.sdk.connector.transfer.bankpay.CSPAccountBankPayWebViewActivity;
import jp.cyvotec.sppay.sdk.connector.transfer.certification.CSPChargeThreeDSecureWebViewActivity;
import jp.cyvotec.sppay.sdk.connector.transfer.certification.CSPThreeDSecureWebViewActivity;
import jp.cyvotec.sppay.sdk.connector.transfer.instant.CSPAccountInstantWebViewActivity;
import jp.cyvotec.sppay.sdk.constants.CSPConstants;
import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureReceiptResultDto;

import org.json.JSONObject;

/**
 * 通信実装クラス
 *
 */
public abstract class CSPConnectorRestBase extends CSPConnectorBase {

    //PayPay連携時のRedirect先URL保持用変数
    private String permitUrl = null;

    /**
     * システムIDのSuffixを設定
     * 拡張クラスで実装します。
     */
    public abstract void setUriIdSuffix();

    /**
     * URIに設定したSystemIDのSuffixを代入
     */
    protected String uriIdSuffix = null;

    /**
     * CSPサーバとの通信処理
     *
     * @param apiName API名
     * @param dto     トランザクション送信DTO
     * @param resultDto レスポンス結果DTO
     * @return 通信結果
     **/
    @Override
    public boolean exchange(String apiName, CSPDto dto, CSPResultDtoBase resultDto) {
        //コンテキスト取得・nullチェック
        Context context = CSPContextManager.getInstance().getContext();
        // Every resource lookup below needs the context, so an uninitialized SDK is reported on
        // resultDto before any URL is built.
        if (context == null) {
            //SDKが未初期化状態
            CSPDtoUtilities.setErrorSdkUnInitialized(resultDto);
            return resultDto.getResult();
        }

        //httpメソッドを取得（GET,POST,etc）
        final String httpMethod;

        //リクエストパラメータ名一覧
        List requestParam = null;

        //URLのうち固定の箇所(可変箇所を除いたURL)と可変箇所(正規表現引数)
        final String BASE_URL;

        //実行URL文字列
        final String EXECUTE_URL;

        //baseUrlを作成
        String baseUrl = context.getString(context.getResources().getIdentifier("csp_uri" + this.uriIdSuffix, "string", context.getPackageName()));
        //APIバージョン文字列を取得
        String apiVersion = context.getString(context.getResources().getIdentifier("csp_api_version", "string", context.getPackageName()));
        //URLを作成
        String followingUrl = context.getString(context.getResources().getIdentifier("csp_" + apiName + "_api", "string", context.getPackageName()));

        // Example: if csp_uri plus the suffix is "B", the version is "v1" and the path is
        // "users/{userId}", then BASE_URL is "B/v1/users/{userId}". Each resource must exist: a
        // missing one gives id 0, and getString throws Resources.NotFoundException out of this
        // method.
        BASE_URL = baseUrl + "/" + apiVersion + "/" + followingUrl;

        //HTTPメソッド名文字列
        final String methodResourceName = "csp_" + apiName + "_method";
        //メソッド名（GET,POST）
        final int METHOD_ID = context.getResources().getIdentifier(methodResourceName, "string", context.getPackageName());
        //コネクションメソッド
        httpMethod = context.getResources().getString(METHOD_ID);

        //パラメータ名文字列
        final String paramResourceName = "csp_" + apiName + "_parameter";
        //パラメータ名&一覧
        final int PARAM_ID = context.getResources().getIdentifier(paramResourceName, "string", context.getPackageName());
        // The value is a comma-separated list of DTO field names that are sent as query or body
        // parameters.
        String execParamStr = context.getResources().getString(PARAM_ID);

        //パラメーター箇所を分割
        requestParam = new ArrayList();
        // An empty resource leaves an empty mutable list. Otherwise "a,b" becomes the fixed-size
        // list [a, b]; the split does not trim spaces.
        if (!"".equals(execParamStr)) {
            requestParam = Arrays.asList(execParamStr.split(","));
        }

        //正規表現でリクエストBaseUrlを置換・・・DTOから値を取り出す(パスパラメータ用)
        try {
            // Fails when a {name} placeholder has no matching DTO field or the field is null or
            // empty; the error is recorded and no connection is attempted.
            EXECUTE_URL = convertToPathVariableUri(BASE_URL, dto);
        } catch (Exception e) {
            CSPDtoUtilities.setErrorInternalError(resultDto, "Android", "CSPConnectorRestBase", "\u30ea\u30af\u30a8\u30b9\u30c8\u306e\u5909\u63db\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" + e.getClass().getName() + " : " + e.getMessage());
            return resultDto.getResult();
        }

        //コネクションタスク
        ConnectionTask task = new ConnectionTask();
        //コネクションメソッド
        task.method = httpMethod;
        //URL
        try {
            // GET and DELETE carry their parameters in the query string; every other method sends
            // them as a JSON body to the bare URL.
            if ("GET".equals(httpMethod) || "DELETE".equals(httpMethod)) {
                //Queryパラメータを設定
                task.url = new java.net.URL(EXECUTE_URL + convertToQueryParam(dto, requestParam));
            } else {
                //pojo→json変換
                task.jsonText = convertToJson(dto, requestParam);
                task.url = new java.net.URL(EXECUTE_URL);
            }
        } catch (Exception e) {
            CSPDtoUtilities.setErrorInternalError(resultDto, "Android", "CSPConnectorRestBase", "\u30ea\u30af\u30a8\u30b9\u30c8\u306e\u5909\u63db\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" + e.getClass().getName() + " : " + e.getMessage());
            return resultDto.getResult();
        }

        //結果DTOを設定
        task.resultDto = resultDto;

        //非同期で実行
        try {
            // A new pool is made for each call. get() blocks until call() returns, so the network
            // work happens off the calling thread while exchange stays synchronous. Exceptions
            // from get, such as interruption or an execution failure, become an internal error.
            ExecutorService executorService = Executors.newCachedThreadPool();
            executorService.submit(task).get();
            executorService.shutdown();
        } catch (Exception e) {
            CSPDtoUtilities.setErrorInternalError(resultDto, "Android", "CSPConnectorRestBase", "\u30bb\u30f3\u30bf\u3078\u306e\u63a5\u7d9a\u8a2d\u5b9a\u306b\u8aa4\u308a\u304c\u3042\u308a\u307e\u3059\u3002" + e.getClass().getName() + " : " + e.getMessage());
        }

        //レスポンスを返却
        return resultDto.getResult();
    }

    //アカウント登録でのatone連携アタッチメント
    @Override
    public Intent prepareAccountAtoneIntent(CSPAccountDto accountDto, CSPAccountAtoneLinkageResultDto atoneLinkageResultDto) {
        // The caller must pass an instance of CSPAccountAtoneAuthKeyRequestDto, otherwise this
        // cast throws ClassCastException.
        CSPAccountAtoneAuthKeyRequestDto atoneAuthKeyRequestDto = (CSPAccountAtoneAuthKeyRequestDto) accountDto;

        //atone連携開始
        Intent atoneWebViewActivity = new Intent(CSPContextManager.getInstance().getContext(),
                CSPAccountAtoneWebViewActivity.class);

        //値がある項目のみ設定
        if (atoneLinkageResultDto.getMerchantUserId() != null) {
            // The merchant user id is stored under two keys, here and again as merchantUserId
            // below.
            atoneWebViewActivity.putExtra("shopCustomerId", atoneLinkageResultDto.getMerchantUserId());
        }
        if (atoneLinkageResultDto.getChecksum() != null) {
            atoneWebViewActivity.putExtra("checksum", atoneLinkageResultDto.getChecksum());
        }
        if (atoneLinkageResultDto.getScriptURL() != null) {
            atoneWebViewActivity.putExtra("scriptURL", atoneLinkageResultDto.getScriptURL());
        }
        if (atoneLinkageResultDto.getPubKey() != null) {
            atoneWebViewActivity.putExtra("pubKey", atoneLinkageResultDto.getPubKey());
        }
        if (atoneLinkageResultDto.getMerchantId() != null) {
            atoneWebViewActivity.putExtra("merchantId", atoneLinkageResultDto.getMerchantId());
        }
        if (atoneLinkageResultDto.getMerchantUserId() != null) {
            atoneWebViewActivity.putExtra("merchantUserId", atoneLinkageResultDto.getMerchantUserId());
        }
        if (atoneLinkageResultDto.getTerminalId() != null) {
            atoneWebViewActivity.putExtra("terminalId", atoneLinkageResultDto.getTerminalId());
        }

        //リンク用のDTOを設定
        if (atoneAuthKeyRequestDto.getServiceType() != null) {
            atoneWebViewActivity.putExtra("serviceType", atoneAuthKeyRequestDto.getServiceType());
        }
        if (atoneAuthKeyRequestDto.getUserName() != null) {
            atoneWebViewActivity.putExtra("userName", atoneAuthKeyRequestDto.getUserName());
        }
        if (atoneAuthKeyRequestDto.getUserFamilyName() != null) {
            atoneWebViewActivity.putExtra("userFamilyName", atoneAuthKeyRequestDto.getUserFamilyName());
        }
        if (atoneAuthKeyRequestDto.getUserGivenName() != null) {
            atoneWebViewActivity.putExtra("userGivenName", atoneAuthKeyRequestDto.getUserGivenName());
        }
        if (atoneAuthKeyRequestDto.getKanaUserName() != null) {
            atoneWebViewActivity.putExtra("kanaUserName", atoneAuthKeyRequestDto.getKanaUserName());
        }
        if (atoneAuthKeyRequestDto.getKanaUserFamilyName() != null) {
            atoneWebViewActivity.putExtra("kanaUserFamilyName", atoneAuthKeyRequestDto.getKanaUserFamilyName());
        }
        if (atoneAuthKeyRequestDto.getKanaUserGivenName() != null) {
            atoneWebViewActivity.putExtra("kanaUserGivenName", atoneAuthKeyRequestDto.getKanaUserGivenName());
        }
        if (atoneAuthKeyRequestDto.getCelNum() != null) {
            atoneWebViewActivity.putExtra("celNum", atoneAuthKeyRequestDto.getCelNum());
        }
        if (atoneAuthKeyRequestDto.getBirthDate() != null) {
            atoneWebViewActivity.putExtra("birthDate", atoneAuthKeyRequestDto.getBirthDate());
        }
        if (atoneAuthKeyRequestDto.getGenderType() != null) {
            atoneWebViewActivity.putExtra("genderType", atoneAuthKeyRequestDto.getGenderType());
        }
        if (atoneAuthKeyRequestDto.getCompanyName() != null) {
            atoneWebViewActivity.putExtra("companyName", atoneAuthKeyRequestDto.getCompanyName());
        }
        if (atoneAuthKeyRequestDto.getDepartment() != null) {
            atoneWebViewActivity.putExtra("department", atoneAuthKeyRequestDto.getDepartment());
        }
        if (atoneAuthKeyRequestDto.getPostNum() != null) {
            atoneWebViewActivity.putExtra("postNum", atoneAuthKeyRequestDto.getPostNum());
        }
        if (atoneAuthKeyRequestDto.getAddress() != null) {
            atoneWebViewActivity.putExtra("address", atoneAuthKeyRequestDto.getAddress());
        }
        if (atoneAuthKeyRequestDto.getTelNum() != null) {
            atoneWebViewActivity.putExtra("telNum", atoneAuthKeyRequestDto.getTelNum());
        }
        if (atoneAuthKeyRequestDto.getMailAddress() != null) {
            atoneWebViewActivity.putExtra("mailAddress", atoneAuthKeyRequestDto.getMailAddress());
        }
        if (atoneAuthKeyRequestDto.getTotalPurchaseCount() != null) {
            // The numeric counts and amounts are sent as strings by concatenating with "".
            atoneWebViewActivity.putExtra("totalPurchaseCount", atoneAuthKeyRequestDto.getTotalPurchaseCount() + "");
        }
        if (atoneAuthKeyRequestDto.getTotalPurchaseAmount() != null) {
            atoneWebViewActivity.putExtra("totalPurchaseAmount", atoneAuthKeyRequestDto.getTotalPurchaseAmount() + "");
        }
        if (atoneAuthKeyRequestDto.getMembershipPeriod() != null) {
            atoneWebViewActivity.putExtra("membershipPeriod", atoneAuthKeyRequestDto.getMembershipPeriod() + "");
        }
        if (atoneAuthKeyRequestDto.getIdentificationStatus() != null) {
            // List values are put as ArrayList extras, so the getters must return ArrayList
            // instances.
            atoneWebViewActivity.putIntegerArrayListExtra("identificationStatus", atoneAuthKeyRequestDto.getIdentificationStatus());
        }
        if (atoneAuthKeyRequestDto.getPastMerchandiseCategory() != null) {
            atoneWebViewActivity.putExtra("pastMerchandiseCategory", atoneAuthKeyRequestDto.getPastMerchandiseCategory());
        }
        if (atoneAuthKeyRequestDto.getPastBrandName() != null) {
            atoneWebViewActivity.putStringArrayListExtra("pastBrandName", atoneAuthKeyRequestDto.getPastBrandName());
        }
        if (atoneAuthKeyRequestDto.getPastPaymentWay() != null) {
            atoneWebViewActivity.putIntegerArrayListExtra("pastPaymentWay", atoneAuthKeyRequestDto.getPastPaymentWay());
        }
        if (atoneAuthKeyRequestDto.getCustomerTerminalId() != null) {
            // The key customer_terminalId is separate from terminalId above, so the value from the
            // request DTO does not overwrite the one from the linkage result.
            atoneWebViewActivity.putExtra("customer_terminalId", atoneAuthKeyRequestDto.getCustomerTerminalId());
        }

        return atoneWebViewActivity;
    }

    //アカウント登録でのBankPay連携アタッチメント
    @Override
    public Intent prepareAccountBankPayIntent(CSPAccountDto accountDto, CSPAccountRegisterResultDto registerResultDto) {
        Intent bankPayWebView = new Intent(CSPContextManager.getInstance().getContext(),
                CSPAccountBankPayWebViewActivity.class);
        // Unlike the method above, these extras are put without null checks, so null values travel
        // as null extras.
        bankPayWebView.putExtra("financeURL", registerResultDto.getFinanceURL());
        bankPayWebView.putExtra("method", registerResultDto.getMethod());
        bankPayWebView.putExtra("passingData", registerResultDto.getPassingData());

        return bankPayWebView;
    }

    //アカウント登録での即時払い連携アタッチメント
    @Override
    public Intent prepareAccountInstantIntent(CSPAccountDto accountDto, CSPAccountRegisterResultDto registerResultDto) {
        Intent instantWebView = new Intent(CSPContextManager.getInstance().getContext(),
                CSPAccountInstantWebViewActivity.class);
        // Uses the same three keys as prepareAccountBankPayIntent; only the target activity
        // differs.
        instantWebView.putExtra("financeURL", registerResultDto.getFinanceURL());
        instantWebView.putExtra("method", registerResultDto.getMethod());
        instantWebView.putExtra("passingData", registerResultDto.getPassingData());

        return instantWebView;
    }

    //3Dセキュアを使用する連携
    @Override
    public Intent prepareChargeThreeDSecureIntent(CSPChargeThreeDSecureReceiptResultDto chargeThreeDSecureReceiptResultDto) {

        //3Dセキュア決済開始
        Intent threeDSecureWebView = new Intent(CSPContextManager.getInstance().getContext(),
                CSPChargeThreeDSecureWebViewActivity.class);
        // The three values are copied as they are from the receipt result for the web view
        // activity to use.
        threeDSecureWebView.putExtra("bgResponseMsg", chargeThreeDSecureReceiptResultDto.getBgResponseMsg());
        threeDSecureWebView.putExtra("termURL", chargeThreeDSecureReceiptResultDto.getTermURL());
        threeDSecureWebView.putExtra("bgBaseURL", chargeThreeDSecureReceiptResultDto.getBgBaseURL());

        return threeDSecureWebView;
    }

    /**
     * PayPay決済アプリへのRedirect先URLを取得する処理
     *
     * @param payPayDto PayPayアカウントDTO
     * @param accountPayPayLinkageResultDto PayPay連携結果DTO
     * @return Redirect先URL
     */
    @Override
    public String preparePayPayAppUrl(CSPAccountPayPayDto payPayDto, CSPAccountPayPayLinkageResultDto accountPayPayLinkageResultDto) {
        // permitUrl is an instance field and the subclasses are singletons, so a result without a
        // permit URL returns the one stored by an earlier call, or null if none was ever stored.
        if (accountPayPayLinkageResultDto.getPermitUrl() != null) {
            permitUrl = accountPayPayLinkageResultDto.getPermitUrl();
        }

        return permitUrl;
    }

    /**
     * Passes the MPI hosting info as its toString form, so getMpiHostingInfo must not return null
     * or this throws NullPointerException.
     */
    @Override
    public Intent prepareThreeDSecureIntent(CSPThreeDSecureResultDto cspThreeDSecureResultDto) {
        Intent intent = new Intent(CSPContextManager.getInstance().getContext(),
                CSPThreeDSecureWebViewActivity.class);
        intent.putExtra("mpiHostingInfoString",
                cspThreeDSecureResultDto.getMpiHostingInfo().toString());
        intent.putExtra("bgConnectUrl",
                cspThreeDSecureResultDto.getBgConnectUrl());
        return intent;
    }

    /**
     * readLine drops line terminators, so "a\nb" becomes "ab". That is harmless for JSON, which
     * does not depend on newlines between tokens.
     */
    private String convertInputStreamToString(InputStream is, String encode) throws IOException {

        StringBuilder result = new StringBuilder();
        try (
            InputStreamReader isReader = new InputStreamReader(is, encode);
            BufferedReader br = new BufferedReader(isReader)) {
            String str;
            while ((str = br.readLine()) != null) {
                result.append(str);
            }
        }
        return result.toString();
    }

    /**
     * Each {word} placeholder names a field on the DTO's class hierarchy, looked up by
     * getFieldFromClass. The field must hold a String, or the cast throws ClassCastException.
     * Example: "B/v1/users/{userId}" with userId "u1" becomes "B/v1/users/" followed by
     * encodeStr("u1").
     */
    private String convertToPathVariableUri(String urlTemplate, CSPDto target)
            throws UnsupportedEncodingException, IllegalAccessException {

        StringBuffer pathVariable = new StringBuffer();

        Pattern p = Pattern.compile("\\{(\\w+)\\}");
        Matcher m = p.matcher(urlTemplate);
        while (m.find()) {
            String replacement;
            Field matchedField = getFieldFromClass(target.getClass(), m.group(1));
            if (matchedField != null) {
                matchedField.setAccessible(true);
                replacement = (String) matchedField.get(target);

                // パスパラメータが無い場合は例外
                if (replacement == null || replacement.length() < 1) {
                    // A missing value would leave an empty path segment, so it is rejected.
                    // exchange catches this and records an internal error.
                    throw new IllegalArgumentException();
                }

                // パスパラメータをURLエンコードで置換
                m.appendReplacement(pathVariable, encodeStr(replacement));
                // パスパラメータがDTOのフィールドに無い場合は例外
            } else {
                throw new IllegalArgumentException();
            }
        }
        // Copies the text after the last placeholder. A template without placeholders comes back
        // unchanged.
        m.appendTail(pathVariable);

        return pathVariable.toString();
    }

    /**
     * Closing the writer also closes the connection's output stream, and that ends the request
     * body before the response is read.
     */
    private void writeOutputStream(String sendText, OutputStream os, String encode) throws IOException {

        try (
            OutputStreamWriter osWriter = new OutputStreamWriter(os, encode);
            BufferedWriter bw = new BufferedWriter(osWriter)
        ) {

            bw.write(sendText);
            bw.flush();
        }
    }

    //非同期でコネクションを生成するクラス
    public class ConnectionTask implements Callable<CSPDto> {

        //コネクションメソッド
        private String method;
        //実行URL
        private java.net.URL url = null;
        //リクエストパラメータ送信テキスト
        private String jsonText;
        //レスポンス結果をいれるオブジェクト
        private CSPResultDtoBase resultDto;

        /**
         * Only the outer class can create a task. exchange sets method, url, jsonText and
         * resultDto directly before submitting it.
         */
        private ConnectionTask() {}

        @Override
        public CSPDto call() {

            //コネクション
            HttpsURLConnection connection = null;

            String responseStr = null;

            try {

                // The URL must use https, otherwise this cast throws ClassCastException and the
                // generic branch records an internal error.
                connection = (HttpsURLConnection) url.openConnection();


                // Both timeouts come from the repository; a read or connect timeout surfaces as
                // SocketTimeoutException below.
                connection.setConnectTimeout(CSPRepository.getInstance().getConnectTimeout());
                connection.setReadTimeout(CSPRepository.getInstance().getReadTimeout());
                connection.setRequestMethod(method);

                // Every request carries the stored access token as a Bearer token, plus request
                // date, SDK version, application id and device info headers.
                connection.setRequestProperty("Authorization", "Bearer " + CSPRepository.getInstance().readAccessToken());
                connection.setRequestProperty("X-SdkRequestDate", CSPDateFormatter.getNowDate());
                connection.setRequestProperty("X-SdkVersion", CSPConstants.SDK_VERSION);
                connection.setRequestProperty("X-ApplicationId", CSPRepository.getInstance().readApplicationId());
                // The format is model;release;locale;time zone id, for example
                // "M;13;ja_JP;Asia/Tokyo".
                connection.setRequestProperty("X-DeviceInfo", Build.MODEL + ";" + Build.VERSION.RELEASE + ";" + Locale.getDefault().toString() + ";" + TimeZone.getDefault().getID());

                //RESPONSE BODYを読み込む
                connection.setDoInput(true);

                //Redirectは禁止
                connection.setInstanceFollowRedirects(false);

                // Requests without a body connect directly; their parameters are already in the
                // URL.
                if ("GET".equals(method) || "DELETE".equals(method)) {
                    connection.connect();
                } else {
                    // Content-Type and doOutput must be set before connect, because request
                    // properties cannot change once connected. The body is written afterwards.
                    connection.addRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    connection.setDoOutput(true);
                    connection.connect();
                    //リクエストボディを送信
                    writeOutputStream(jsonText, connection.getOutputStream(), "UTF-8");
                }

                // When getInputStream throws FileNotFoundException, the body of the error response
                // is read from the error stream instead. If getErrorStream returns null, the
                // reader constructor throws and the generic branch records an internal error.
                try {
                    InputStream is = connection.getInputStream();
                    //テキストをInputStreamから取得
                    responseStr = convertInputStreamToString(is, "UTF-8");
                } catch (FileNotFoundException e) {
                    //connection.getInputStream()でInputStreamが見つからない場合は以下でエラーストリームを取得
                    InputStream errorStream = connection.getErrorStream();
                    responseStr = convertInputStreamToString(errorStream, "UTF-8");
                }

            } catch (SocketTimeoutException e) {
                //タイムアウト用の処理
                CSPDtoUtilities.setErrorNetworkTimeout(this.resultDto);
                return this.resultDto;
            } catch (IOException e) {
                //接続用エラー処理
                CSPDtoUtilities.setErrorConnectionFailed(this.resultDto);
                return this.resultDto;
            } catch (Exception e) {
                //その他、ドキュメントにないエラー
                CSPDtoUtilities.setErrorInternalError(this.resultDto, "Android", "CSPConnectorRestBase", e.getClass().getName() + " : " + e.getMessage());
                return this.resultDto;
            } finally {
                // Runs on the early returns too, so the connection is released whether the call
                // fails or succeeds.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            //JSONからレスポンスにセット
            try {
                // Error responses are parsed here as well, so the server's own error fields reach
                // resultDto through convertToResponse.
                JSONObject jsonObject = new JSONObject(responseStr);
                convertToResponse(jsonObject, resultDto);

                //ステータスコードが200(正常)の場合は、ResultDtoクラスのresultをtrueに
                if (resultDto.getStatusCode().intValue() == HttpURLConnection.HTTP_OK) {
                    resultDto.setResult(true);
                }
            } catch (IllegalArgumentException e) {
                //不正な値が設定されている
                CSPDtoUtilities.setErrorResponseInvalidParameter(resultDto, e.getMessage());
            } catch (Exception e) {
                //その他、ドキュメントにないエラー
                CSPDtoUtilities.setErrorResponseInvalidParameter(resultDto, "-");
            }

            return this.resultDto;
        }
    }
}
