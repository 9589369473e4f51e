/*
 * Base connector that turns DTOs into JSON bodies or URL query strings and fills DTOs back from
 * JSON, using reflection over each class and its superclasses. It also sends screen-linkage
 * sessions to one handler per payment method. Most handlers share one sequence: check the response
 * DTO, have the subclass build an Intent, show it through the request's delegate, and block on the
 * queue shared through CSPContextManager until one CSPWebViewStatus arrives. They then map that
 * status into the response DTO and dismiss the page in a finally block. The PayPay handler only
 * stores a URL and never touches the queue.
 */
package jp.cyvotec.sppay.sdk.connector;

import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import jp.cyvotec.sppay.sdk.common.CSPContextManager;
import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewStatus;
import jp.cyvotec.sppay.sdk.constants.CSPConstants;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneError;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureResultDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureVerifyResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureReceiptResultDto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * https connector:共通処理.
 * Dto⇔ＪＳＯＮ変換など
 */
public abstract class CSPConnectorBase implements CSPConnector {
    /**
     * Json文字列を修正する
     *
     * @param resultData 対象文字列
     * @return 修正された文字列
     */
    private String replaceJsonString(String resultData) {
        // Every backslash is removed, including any inside string values, and then at most one
        // leading and one trailing double quote is cut. This turns a quoted, escaped payload such
        // as "{\"a\":1}" into {"a":1}. An empty input makes substring throw; in the callers that
        // exception ends up in their catch of Exception.
        String reExpressedResultJson = resultData.replace("\\", "");
        if ("\"".equals(reExpressedResultJson.substring(0, 1))) {
            reExpressedResultJson = reExpressedResultJson.substring(1, reExpressedResultJson.length());
        }
        int endPosition = reExpressedResultJson.length() - 1;
        String endPositionResultData = reExpressedResultJson.substring(endPosition, reExpressedResultJson.length());
        if ("\"".equals(endPositionResultData)) {
            reExpressedResultJson = reExpressedResultJson.substring(0, reExpressedResultJson.length() - 1);
        }
        return reExpressedResultJson;
    }

    /**
     * atone連携のトランザクション
     *
     * @param requestDto  リクエストDto
     * @param responseDto 認証キーDto[atone]
     * @return 結果 true:成功
     */
    private boolean transferAtone(final CSPAccountAtoneAuthKeyRequestDto requestDto, final CSPAccountAtoneLinkageResultDto responseDto) {

        // リクエストのバリデーション
        if (null == responseDto.getMerchantUserId() || responseDto.getMerchantUserId().length() <= 0) {
            // The checks read the response DTO, not the request, so the data the page needs must
            // already be on it before transfer is called. The first empty or null field is
            // recorded by name, and the method returns the DTO's result without showing any page.
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "merchantUserId");
            return responseDto.getResult();
        }
        if (null == responseDto.getScriptURL() || responseDto.getScriptURL().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "scriptURL");
            return responseDto.getResult();
        }
        if (null == responseDto.getChecksum() || responseDto.getChecksum().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "checksum");
            return responseDto.getResult();
        }
        if (null == responseDto.getTerminalId() || responseDto.getTerminalId().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "terminalId");
            return responseDto.getResult();
        }
        if (null == responseDto.getPubKey() || responseDto.getPubKey().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "pubKey");
            return responseDto.getResult();
        }

        // Intentを作成
        Intent intent = prepareAccountAtoneIntent(requestDto, responseDto);

        // 画面を表示させる
        requestDto.getDelegate().showWebPage(intent);

        // The page is shown before this block, and the dismiss in finally runs on every exit from
        // it, including the exception paths.
        try {
            // 処理結果を受け取る
            BlockingQueue<CSPWebViewStatus> queue = CSPContextManager.getInstance().getQueue();
            // take() blocks the calling thread until a status is put into the shared queue, and it
            // consumes only that one item per transfer.
            CSPWebViewStatus resultStatus = queue.take();
            // 失敗時
            if (!resultStatus.getResult()) {
                // The branch is chosen by comparing the status description with the enum constant
                // names. Cancelled and failed only copy serviceType, error builds a full error
                // DTO, and anything else becomes a generic web view error or cancel.
                if (CSPConstants.ENUM_ATONE_LINK_STATUS.PAGE_LINK_CANCELLED.name().equals(resultStatus.getDescription())){
                    // Only serviceType is read from the payload here. If the key is absent, the
                    // service type is left unchanged and the cancel error is still recorded.
                    JSONObject resultDataJson = new JSONObject(replaceJsonString(resultStatus.getResultData()));
                    // サービス種別の設定
                    if (resultDataJson.has("serviceType")) {
                        String serviceType = resultDataJson.get("serviceType").toString();
                        responseDto.getResultDto().setServiceType(serviceType);
                    }
                    // 取消
                    CSPDtoUtilities.setErrorAtoneCancel(responseDto);

                } else if (CSPConstants.ENUM_ATONE_LINK_STATUS.PAGE_LINK_FAILED.name().equals(resultStatus.getDescription())){
                    JSONObject resultDataJson = new JSONObject(replaceJsonString(resultStatus.getResultData()));
                    // サービス種別の設定
                    if (resultDataJson.has("serviceType")) {
                        String serviceType = resultDataJson.get("serviceType").toString();
                        responseDto.getResultDto().setServiceType(serviceType);
                    }
                    // 失敗
                    CSPDtoUtilities.setErrorAtoneFailed(responseDto);

                }else if (CSPConstants.ENUM_ATONE_LINK_STATUS.PAGE_LINK_ERROR.name().equals(resultStatus.getDescription())){
                    // The payload must hold a "response" object with name, message and an errors
                    // array. A missing key makes get throw JSONException, which the catch of
                    // Exception below turns into an internal error instead of an atone error. This
                    // branch reads service_type, while the cancelled and failed branches read
                    // serviceType.
                    JSONObject resultDataJson = new JSONObject(replaceJsonString(resultStatus.getResultData()));
                    //　atoneから返されたエラー情報を取得する
                    JSONObject responseErrorJson = new JSONObject(resultDataJson.get("response").toString());
                    // エラーDtoを作成
                    CSPAccountAtoneError errorDto = new CSPAccountAtoneError();
                    //　name setting
                    errorDto.setName(responseErrorJson.get("name").toString());
                    //　message setting
                    errorDto.setMessage(responseErrorJson.get("message").toString());
                    // サービス種別の設定
                    if (responseErrorJson.has("service_type")) {
                        String serviceType = responseErrorJson.get("service_type").toString();
                        responseDto.getResultDto().setServiceType(serviceType);
                    }
                    //　errors
                    JSONArray errorJsonArray =(JSONArray)responseErrorJson.get("errors");
                    // errorList collects the detail DTOs. errorDetailList is an intermediate copy
                    // of each error object as a map of its raw JSON values.
                    ArrayList<CSPAccountAtoneError.CSPAccountAtoneErrorDetail> errorList = new ArrayList<>();
                    ArrayList<Map<String ,Object>> errorDetailList = new ArrayList<>();

                    // Each array element is re-parsed from its string form, and all of its keys
                    // are copied into a map. The values keep their org.json types, such as
                    // JSONArray.
                    for(int i = 0 ;i < errorJsonArray.length();i++){
                        JSONObject errorJson = new JSONObject(errorJsonArray.get(i).toString());
                        Map<String ,Object> params = new HashMap<>();
                        Iterator<?> keys = errorJson.keys();
                        while( keys.hasNext() ){
                            String key = keys.next().toString();
                            params.put(key, errorJson.get(key));
                        }
                        errorDetailList.add(params);
                    }
                    // An empty errors array leaves errorList empty, and that empty list is still
                    // set on the error DTO.
                    if(!errorDetailList.isEmpty()){
                        for (Map<String ,Object> errorJsonObject : errorDetailList) {
                            // エラー明細Dtoを作成
                            CSPAccountAtoneError.CSPAccountAtoneErrorDetail errorDetailDto = new CSPAccountAtoneError.CSPAccountAtoneErrorDetail();
                            // Each entry needs code, messages and params. An absent key yields
                            // null from the map, so toString throws NullPointerException, which
                            // ends up as an internal error.
                            errorDetailDto.setCode(errorJsonObject.get("code").toString());
                            //messages
                            JSONArray messagesJsonArray = new JSONArray(errorJsonObject.get("messages").toString());
                            ArrayList<String> messagesList=new ArrayList<>();
                            for(int i = 0;i < messagesJsonArray.length();i++){
                                messagesList.add(messagesJsonArray.get(i).toString());
                            }
                            errorDetailDto.setMessages(messagesList);
                            //params
                            JSONArray paramsJsonArray = new JSONArray(errorJsonObject.get("params").toString());
                            ArrayList<String> paramsList=new ArrayList<>();
                            for(int i = 0;i < paramsJsonArray.length();i++){
                                paramsList.add(paramsJsonArray.get(i).toString());
                            }
                            errorDetailDto.setParams(paramsList);
                            // 明細Dtoをリストに追加
                            errorList.add(errorDetailDto);
                        }
                    }
                    // 構築したErrorDetailリストをErrorDtoに設定する
                    errorDto.setErrors(errorList);
                    //エラー情報
                    responseDto.getResultDto().setAtoneError(errorDto);
                    // 失敗
                    CSPDtoUtilities.setErrorAtoneError(responseDto,errorDto.getName(),errorDto.getMessage());
                }else{
                    // A non-null error code means the web view reported a load error, which is
                    // recorded with its code and description. Without a code, the outcome counts
                    // as a user cancel.
                    if (resultStatus.getErrorCode() != null) {
                        CSPDtoUtilities.setErrorWebViewError(responseDto, "Android", resultStatus.getErrorCode().toString(), resultStatus.getDescription());
                    } else {
                        CSPDtoUtilities.setErrorWebViewCanceled(responseDto);
                    }
                }

            } else {
                // レスポンス集計
                JSONObject json = new JSONObject(replaceJsonString(resultStatus.getResultData()));
                // Every key in the payload must match a field of the result DTO, or
                // convertToResponse throws and an internal error is recorded. The result becomes
                // true only when the status code read after the mapping equals 200. Otherwise it
                // keeps whatever value the DTO already held.
                convertToResponse(json, responseDto.getResultDto());
                //　レスポンスステータスコード判断
                if (responseDto.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    // 結果設定
                    responseDto.setResult(true);
                }
            }

        } catch (InterruptedException e) {
            // Interruption while waiting is reported as a screen-processing failure, with the
            // exception class and message appended.
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", "画面の処理に失敗しました。" + e.getClass().getName() + " : " + e.getMessage());
        } catch (Exception e) {
            // This catches JSON parse errors and reflection errors from building the error DTO or
            // mapping a successful payload.
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", e.getClass().getName() + " : " + e.getMessage());
        } finally {
            // 画面を閉じる
            requestDto.getDelegate().dismissWebPage(intent);
        }
        // The result is read back from the DTO, so every branch above reports through the DTO
        // state rather than a local flag.
        return responseDto.getResult();
    }

    /**
     * BankPayのトランザクション
     *
     * @param requestDto  リクエストDto
     * @param responseDto レスポンスDto
     * @return 結果 true:成功
     */
    private boolean transferBankPay(final CSPAccountBankPayDto requestDto, final CSPAccountRegisterResultDto responseDto) {

        // リクエストのバリデーション
        if (null == responseDto.getFinanceURL() || responseDto.getFinanceURL().length() <= 0) {
            // BankPay needs financeURL, method, passingData and sessionInfo on the response DTO.
            // The first missing one stops the call before any page is shown.
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "financeURL");
            return responseDto.getResult();
        }
        if (null == responseDto.getMethod() || responseDto.getMethod().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "method");
            return responseDto.getResult();
        }
        if (null == responseDto.getPassingData() || responseDto.getPassingData().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "passingData");
            return responseDto.getResult();
        }
        if (null == responseDto.getSessionInfo() || responseDto.getSessionInfo().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "sessionInfo");
            return responseDto.getResult();
        }

        // Intentを作成
        Intent intent = prepareAccountBankPayIntent(requestDto, responseDto);

        // 画面を表示させる
        requestDto.getDelegate().showWebPage(intent);

        // Unlike the atone and 3-D Secure handlers, a successful status is not parsed and no
        // result is set here. The returned value is whatever result the DTO already holds.
        try {
            // 処理結果を受け取る
            BlockingQueue<CSPWebViewStatus> queue = CSPContextManager.getInstance().getQueue();
            CSPWebViewStatus resultStatus = queue.take();
            // 失敗時
            if (!resultStatus.getResult()) {
                if (resultStatus.getErrorCode() != null) {
                    CSPDtoUtilities.setErrorWebViewError(responseDto, "Android", resultStatus.getErrorCode().toString(), resultStatus.getDescription());
                } else {
                    CSPDtoUtilities.setErrorWebViewCanceled(responseDto);
                }

            }

        } catch (InterruptedException e) {
            // Only interruption is caught. Any other runtime exception propagates to the caller
            // after finally has dismissed the page.
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", "画面の処理に失敗しました。" + e.getClass().getName() + " : " + e.getMessage());
        } finally {
            // 画面を閉じる
            requestDto.getDelegate().dismissWebPage(intent);
        }
        return responseDto.getResult();
    }

    /**
     * 決済時の3Dセキュアのトランザクションを処理する
     *
     * @param requestDto  リクエストDto
     * @param resultDto   レスポンスDto
     * @return 結果 true:成功
     */
    private boolean transferChargeThreeDSecure(final CSPChargeThreeDSecureReceiptResultDto requestDto, final CSPChargeThreeDSecureAuthResultDto resultDto) {

        // Intentを作成
        Intent intent = prepareChargeThreeDSecureIntent(requestDto);
        // 画面を表示させる
        requestDto.getDelegate().showWebPage(intent);
        // No fields are checked before the page is shown. Everything the Intent needs comes from
        // the receipt DTO passed to prepareChargeThreeDSecureIntent.
        try {
            // 処理結果を受け取る
            BlockingQueue<CSPWebViewStatus> queue = CSPContextManager.getInstance().getQueue();
            CSPWebViewStatus resultStatus = queue.take();
            if (!resultStatus.getResult()) {
                if (resultStatus.getErrorCode() != null) {
                    CSPDtoUtilities.setErrorWebViewError(resultDto, "Android", resultStatus.getErrorCode().toString(), resultStatus.getDescription());
                } else {
                    CSPDtoUtilities.setErrorWebViewCanceled(resultDto);
                }

            } else {
                // レスポンス集計
                JSONObject json = new JSONObject(replaceJsonString(resultStatus.getResultData()));
                convertToResponse(json, resultDto);
                //　レスポンスステータスコード判断
                Integer statusCode = resultDto.getStatusCode();
                // The status code is boxed here, so the null check stops a missing code from
                // throwing on unboxing. A null code leaves the result unchanged.
                if (null != statusCode && statusCode == HttpURLConnection.HTTP_OK) {
                    // 結果設定
                    resultDto.setResult(true);
                }
            }
        } catch (InterruptedException e) {
            CSPDtoUtilities.setErrorInternalError(resultDto, "Android", "CSPConnectorBase", "画面の処理に失敗しました。" + e.getClass().getName() + " : " + e.getMessage());
        } catch (Exception e) {
            // JSON parse errors and unknown payload keys from convertToResponse land here as an
            // internal error. The page is still dismissed in finally.
            CSPDtoUtilities.setErrorInternalError(resultDto, "Android", "CSPConnectorBase", e.getClass().getName() + " : " + e.getMessage());
        } finally {
            // 画面を閉じる
            requestDto.getDelegate().dismissWebPage(intent);
        }
        return resultDto.getResult();
    }

    /**
     * Instant口座のトランザクション
     *
     * @param requestDto  リクエストDto
     * @param responseDto レスポンスDto
     * @return 結果 true:成功
     */
    private boolean transferInstant(final CSPAccountInstantDto requestDto, final CSPAccountRegisterResultDto responseDto) {

        // リクエストのバリデーション
        if (null == responseDto.getFinanceURL() || responseDto.getFinanceURL().length() <= 0) {
            // The same four fields as BankPay are required, and the first missing one ends the
            // call with an invalid-parameter error.
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "financeURL");
            return responseDto.getResult();
        }
        if (null == responseDto.getMethod() || responseDto.getMethod().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "method");
            return responseDto.getResult();
        }
        if (null == responseDto.getPassingData() || responseDto.getPassingData().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "passingData");
            return responseDto.getResult();
        }
        if (null == responseDto.getSessionInfo() || responseDto.getSessionInfo().length() <= 0) {
            CSPDtoUtilities.setErrorResponseInvalidParameter(responseDto, "sessionInfo");
            return responseDto.getResult();
        }

        // Intentを作成
        Intent intent = prepareAccountInstantIntent(requestDto, responseDto);

        // 画面を表示させる
        requestDto.getDelegate().showWebPage(intent);

        // A successful status is not parsed and no result is set, so success depends on the state
        // the DTO had before the call.
        try {
            // 処理結果を受け取る
            BlockingQueue<CSPWebViewStatus> queue = CSPContextManager.getInstance().getQueue();
            CSPWebViewStatus resultStatus = queue.take();
            // 失敗時
            if (!resultStatus.getResult()) {
                if (resultStatus.getErrorCode() != null) {
                    CSPDtoUtilities.setErrorWebViewError(responseDto, "Android", resultStatus.getErrorCode().toString(), resultStatus.getDescription());
                } else {
                    CSPDtoUtilities.setErrorWebViewCanceled(responseDto);
                }

            }

        } catch (InterruptedException e) {
            // Only interruption is caught. Other runtime exceptions propagate after the page is
            // dismissed.
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", "画面の処理に失敗しました。" + e.getClass().getName() + " : " + e.getMessage());
        } finally {
            // 画面を閉じる
            requestDto.getDelegate().dismissWebPage(intent);
        }
        return responseDto.getResult();
    }

    /**
     * PayPay のトランザクション
     *
     * @param requestDto  リクエストDto
     * @param responseDto レスポンスDto
     * @return 結果 true:成功
     */
    private boolean transferPayPay(final CSPAccountPayPayDto requestDto, final CSPAccountPayPayLinkageResultDto responseDto) {
        // No web view and no queue wait are involved. The URL is only built and stored for the
        // caller to open.
        // Success depends on the result the DTO already carries. This method never sets it.
        responseDto.setPermitUrl(preparePayPayAppUrl(requestDto, responseDto));
        return responseDto.getResult();
    }

    /**
     * 3Dセキュアのトランザクションを処理する.
     *
     * @param requestDto  リクエストDto
     * @param responseDto レスポンスDto
     * @return 結果 true:成功
     */
    private boolean transferThreeDSecure(final CSPThreeDSecureResultDto requestDto, final CSPThreeDSecureVerifyResultDto responseDto) {

        // Intentを作成
        Intent intent = prepareThreeDSecureIntent(requestDto);
        // 画面を表示させる
        requestDto.getDelegate().showWebPage(intent);
        // This follows the charge 3-D Secure flow, but with the verify result DTO and no request
        // validation.
        try {
            // 処理結果を受け取る
            BlockingQueue<CSPWebViewStatus> queue = CSPContextManager.getInstance().getQueue();
            CSPWebViewStatus resultStatus = queue.take();
            if (!resultStatus.getResult()) {
                if (resultStatus.getErrorCode() != null) {
                    CSPDtoUtilities.setErrorWebViewError(responseDto, "Android", resultStatus.getErrorCode().toString(), resultStatus.getDescription());
                } else {
                    CSPDtoUtilities.setErrorWebViewCanceled(responseDto);
                }

            } else {
                // レスポンス集計
                JSONObject json = new JSONObject(replaceJsonString(resultStatus.getResultData()));
                // The mapped status code decides success. A payload without a statusCode key
                // leaves the DTO's prior status code in place for the check that follows.
                convertToResponse(json, responseDto);
                //　レスポンスステータスコード判断
                if (responseDto.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    // 結果設定
                    responseDto.setResult(true);
                }
            }
        } catch (InterruptedException e) {
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", "画面の処理に失敗しました。" + e.getClass().getName() + " : " + e.getMessage());
        } catch (Exception e) {
            // Reflection and JSON errors from mapping the payload become an internal error with
            // the exception class and message.
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", e.getClass().getName() + " : " + e.getMessage());
        } finally {
            // 画面を閉じる
            requestDto.getDelegate().dismissWebPage(intent);
        }
        return responseDto.getResult();
    }

    /**
     * 実装クラス毎のNative画面表示のIntentを生成する:ａｔｏｎｅ用.
     *
     * @param requestDto
     * @param responseDto
     * @return Intent
     */
    public abstract Intent prepareAccountAtoneIntent(final CSPAccountDto requestDto, final CSPAccountAtoneLinkageResultDto responseDto);

    /**
     * 実装クラス毎のNative画面表示のIntentを生成する:BankPay用.
     *
     * @param requestDto
     * @param responseDto
     * @return Intent
     */
    public abstract Intent prepareAccountBankPayIntent(final CSPAccountDto requestDto, final CSPAccountRegisterResultDto responseDto);

    /**
     * 実装クラス毎のNative画面表示のIntentを生成する:Instant口座の登録・変更用.
     *
     * @param requestDto
     * @param responseDto
     * @return Intent
     */
    public abstract Intent prepareAccountInstantIntent(final CSPAccountDto requestDto, final CSPAccountRegisterResultDto responseDto);

    /**
     * 実装クラス毎のNative
     * 画面表示のIntentを生成する.
     *
     * @param requestDto
     * @return Intent
     */
    public abstract Intent prepareChargeThreeDSecureIntent(final CSPChargeThreeDSecureReceiptResultDto requestDto);

    /**
     * 実装クラス毎のPayPayアプリ用URLを生成する.
     *
     * @param requestDto
     * @param responseDto
     * @return URL
     */
    public abstract String preparePayPayAppUrl(final CSPAccountPayPayDto requestDto, final CSPAccountPayPayLinkageResultDto responseDto);

    /**
     * 実装クラス毎のNative画面表示のIntentを生成する.
     *
     * @param requestDto
     * @return Intent
     */
    public abstract Intent prepareThreeDSecureIntent(final CSPThreeDSecureResultDto requestDto);

    /**
     * Json文字列に変換する.
     *
     * @param dto 変換対象オブジェクト
     * @param itemNames 変換対象フィールド名リスト
     * @return Json文字列
     * @throws IllegalAccessException IllegalAccessException
     * @throws JSONException JSONException
     */
    public String convertToJson(final Object dto, final List<String> itemNames) throws IllegalAccessException, JSONException {
        // Field values from the DTO's whole class chain are gathered first, and then only the
        // requested names are emitted, in the order that itemNames gives.
        JSONObject json = new JSONObject();
        HashMap<String, Object> fields = new HashMap<>();
        // The field list runs from the DTO's class up to its superclasses. When a superclass
        // declares a field with the same name, its value replaces the subclass value in this map.
        for (Field f : getFieldsFromClass(dto.getClass())) {
            f.setAccessible(true);
            fields.put(f.getName(), f.get(dto));
        }
        for (String itemName : itemNames) {
            // Any requested name that is not a field anywhere in the chain aborts the whole
            // conversion with an IllegalArgumentException that carries no message.
            if (!fields.containsKey(itemName)) {
                throw new IllegalArgumentException();
            }
            Object value = fields.get(itemName);
            // null 値のパラメータを送信しない
            if (null == value) {
                // A null field is left out of the JSON entirely rather than sent as a JSON null.
                continue;
            }
            // Lists keep only String and Integer elements, plus one nested level of lists holding
            // the same types. Other elements are dropped without error, so ["a", 1, 2L, ["b",
            // true]] becomes ["a",1,["b"]].
            if (value instanceof ArrayList<?>) {
                JSONArray jsonArray = new JSONArray();
                for (Object objectValue : ((ArrayList<?>) value).toArray()) {
                    if (objectValue instanceof String || objectValue instanceof Integer) {
                        jsonArray.put(objectValue);
                    } else if (objectValue instanceof ArrayList<?>) {
                        JSONArray arrValue = new JSONArray();
                        for (Object arrObjectValue : ((ArrayList<?>) objectValue).toArray()) {
                            if (arrObjectValue instanceof String || arrObjectValue instanceof Integer) {
                                arrValue.put(arrObjectValue);
                            }
                        }
                        jsonArray.put(arrValue);
                    }
                }
                json.put(itemName, jsonArray);
            } else {
                // Any non-list value, including booleans and nested objects, is handed to
                // JSONObject.put unchanged.
                json.put(itemName, value);
            }
        }
        // When itemNames is empty or every requested value is null, the result is the empty object
        // "{}".
        return json.length() == 0 ? "{}" : json.toString();
    }

    /**
     * queryParamに変換する.
     *
     * @param dto 変換対象オブジェクト
     * @param itemNames 変換対象フィールド名リスト
     * @return queryParam文字列
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     * @throws IllegalAccessException       IllegalAccessException
     */
    public String convertToQueryParam(final CSPDto dto, final List<String> itemNames) throws UnsupportedEncodingException, IllegalAccessException {
        // Field values are collected from the whole class chain in the same way as in
        // convertToJson, so unknown names and null values follow the same rules.
        HashMap<String, Object> fields = new HashMap<>();
        for (Field f : getFieldsFromClass(dto.getClass())) {
            f.setAccessible(true);
            fields.put(f.getName(), f.get(dto));
        }

        StringBuilder queryParam = new StringBuilder();
        for (String itemName : itemNames) {
            if (!fields.containsKey(itemName)) {
                throw new IllegalArgumentException();
            }
            Object value = fields.get(itemName);
            // null 値のパラメータを送信しない
            if (null == value) {
                continue;
            }
            // The first emitted parameter starts the string with "?", and each later one adds "&".
            // For a="x y", b=null and c=3 with names [a,b,c], the result is "?a=x%20y&c=3".
            if (queryParam.length() == 0) {
                queryParam.append("?");
            } else {
                queryParam.append("&");
            }
            // Both the name and the value are encoded, and the value's toString form is used.
            queryParam.append(encodeStr(itemName)).append("=").append(encodeStr(value.toString()));
        }
        // If every requested value was null, an empty string is returned instead of a lone "?".
        return queryParam.length() < 1 ? "" : queryParam.toString();
    }

    /**
     * Dtoに変換する.
     *
     * @param json json文字列
     * @param dto  変換対象クラス
     * @throws IllegalAccessException IllegalAccessException
     * @throws InstantiationException 　 InstantiationException
     * @throws JSONException          　 JSONException
     */
    public void convertToResponse(final JSONObject json, final Object dto) throws IllegalAccessException, InstantiationException, JSONException {

        // The method walks every key of the JSON object, sets the matching field on dto, and
        // recurses into nested objects and object arrays.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            // jsonStringのKEYの取得
            String key = keys.next();
            // jsonStringのVALUEの取得
            Object value = json.get(key);
            // KEYに紐づくFieldを取得
            Field field = getFieldFromClass(dto.getClass(), key);
            // An unknown key fails the whole mapping, with the key as the exception message.
            // Fields set for earlier keys stay set.
            if (field == null) {
                throw new IllegalArgumentException(key);
            }
            // Array elements that are Integer or String are kept. A nested array keeps only its
            // String items, and any other element is treated as a JSON object.
            if (value instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) value;
                ArrayList<Object> valueObject = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (jsonArray.get(i) instanceof Integer) {
                        valueObject.add(jsonArray.get(i));
                    } else if (jsonArray.get(i) instanceof String) {
                        valueObject.add(jsonArray.get(i));
                    } else if (jsonArray.get(i) instanceof JSONArray) {
                        ArrayList<Object> arrStr = new ArrayList<>();
                        for (int arrCount = 0; arrCount < ((JSONArray) jsonArray.get(i)).length(); arrCount++) {
                            if (((JSONArray) jsonArray.get(i)).get(arrCount) instanceof String)
                                arrStr.add(((JSONArray) jsonArray.get(i)).get(arrCount));
                        }
                        valueObject.add(arrStr);
                    } else {
                        // json配下のオブジェクトを順次DTOに設定する。
                        Object item = ((Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]).newInstance();
                        convertToResponse(jsonArray.getJSONObject(i), item);
                        valueObject.add(item);
                    }
                }
                // 配列型のデータをDTOクラスに設定する。
                try {
                    // The field receives an ArrayList, so its declared type must accept one. A
                    // mismatch is rethrown with the field name as the message.
                    field.set(dto, valueObject);
                } catch (Exception e) {
                    throw new IllegalArgumentException(field.getName());
                }
            } else if (value instanceof JSONObject) {
                // A field declared as JSONObject receives the raw object. Any other field type is
                // instantiated through its no-argument constructor and filled recursively.
                if (field.getType().equals(JSONObject.class)) {
                    field.set(dto, value);
                } else {
                    JSONObject jsonObject = (JSONObject) value;
                    // json配下のオブジェクトを順次DTOに設定する。
                    Object item = field.getType().newInstance();
                    convertToResponse(jsonObject, item);
                    // データをDTOクラスに設定する。
                    try {
                        field.set(dto, item);
                    } catch (Exception e) {
                        throw new IllegalArgumentException(field.getName());
                    }
                }
            } else if (value instanceof String && ("true".equals(value) || "false".equals(value))) {
                field.set(dto, Boolean.valueOf(value.toString()));
            } else {
                // データをDTOクラスに設定する。
                try {
                    // Other values are set as they are. A field declared Long, for example,
                    // rejects an Integer value, and the error is rethrown with the field name.
                    field.set(dto, value);
                } catch (Exception e) {
                    throw new IllegalArgumentException(field.getName());
                }
            }
        }
    }

    /**
     * URLエンコードをする.
     *
     * @param str 変換対象文字列
     * @return エンコードされた文字列
     * @throws UnsupportedEncodingException UnsupportedEncodingException
     */
    public String encodeStr(final String str) throws UnsupportedEncodingException {
        // URLEncoder uses form encoding, which turns spaces into "+". Those are rewritten as %20,
        // while a literal plus is already %2B, so "a b+c" becomes "a%20b%2Bc".
        return URLEncoder.encode(str, "UTF-8").replace("+", "%20");
    }

    /**
     * フィールド情報を取得する.
     *
     * @param clazz class
     * @param keyFieldName 変換対象フィールド名
     * @return Field
     */
    public Field getFieldFromClass(final Class<?> clazz, final String keyFieldName) {
        // The search starts at clazz and moves up one superclass at a time. The first declaration
        // found wins, so a subclass field shadows a superclass field with the same name, and null
        // is returned when no class declares it.
        Field f = null;
        Class<?> clazzObj = clazz;
        while (clazzObj != null) {
            try {
                f = clazzObj.getDeclaredField(keyFieldName);
                f.setAccessible(true);
                break;
            } catch (NoSuchFieldException | SecurityException ignored) {}
            clazzObj = clazzObj.getSuperclass();
        }
        return f;
    }

    /**
     * フィールド一覧を取得する.
     *
     * @param startClass リストになるフィールドを持つクラス
     * @return フィールド一覧
     */
    public List<Field> getFieldsFromClass(final Class<?> startClass) {
        // Declared fields of every class up to Object are collected, including static ones, with
        // the subclass fields first.
        List<Field> hierarchyFields = new ArrayList<>();
        Class<?> currentClass = startClass;
        while (currentClass != null) {
            hierarchyFields.addAll(Arrays.asList(currentClass.getDeclaredFields()));
            currentClass = currentClass.getSuperclass();
        }
        return hierarchyFields;
    }

    /**
     * 連携方式毎のトランザクション.
     *
     * @return 結果 true:成功
     */
    @Override
    public boolean transfer(final String sessionType, final CSPDto requestDto, final CSPResultDtoBase responseDto) {
        // The session name selects the handler, and each branch casts both DTOs to the types that
        // handler needs. A mismatched DTO throws ClassCastException here instead of returning
        // false.
        if ("account_instant_register".equals(sessionType) || "account_instant_modify".equals(sessionType)) {
            // Instant口座
            CSPAccountInstantDto instantRequest = (CSPAccountInstantDto) requestDto;
            CSPAccountRegisterResultDto instantResponse = (CSPAccountRegisterResultDto) responseDto;
            return transferInstant(instantRequest, instantResponse);
        } else if ("threeds_request".equals(sessionType)) {
            // 3Dセキュア
            CSPThreeDSecureResultDto threeDSecureRequest = (CSPThreeDSecureResultDto) requestDto;
            CSPThreeDSecureVerifyResultDto threeDSecureResponse = (CSPThreeDSecureVerifyResultDto) responseDto;
            return transferThreeDSecure(threeDSecureRequest, threeDSecureResponse);
        } else if ("account_bankpay_register".equals(sessionType) || "account_bankpay_modify".equals(sessionType)) {
            // BankPay
            CSPAccountBankPayDto bankPayRequest = (CSPAccountBankPayDto) requestDto;
            CSPAccountRegisterResultDto bankPayResponse = (CSPAccountRegisterResultDto) responseDto;
            return transferBankPay(bankPayRequest, bankPayResponse);
        } else if ("account_atone_authkey_request".equals(sessionType)) {
            // a-tone連携
            CSPAccountAtoneAuthKeyRequestDto atoneRequest = (CSPAccountAtoneAuthKeyRequestDto) requestDto;
            CSPAccountAtoneLinkageResultDto atoneResponse = (CSPAccountAtoneLinkageResultDto) responseDto;
            return transferAtone(atoneRequest, atoneResponse);
        } else if ("account_paypay_linkage_request".equals(sessionType)) {
            // PayPay連携
            CSPAccountPayPayDto payPayRequest = (CSPAccountPayPayDto) requestDto;
            CSPAccountPayPayLinkageResultDto payPayResponse = (CSPAccountPayPayLinkageResultDto) responseDto;
            return transferPayPay(payPayRequest, payPayResponse);
        } else if ("charge_threeds_request".equals(sessionType)) {
            // 決済時の3Dセキュア
            CSPChargeThreeDSecureReceiptResultDto threeDSecureRequest = (CSPChargeThreeDSecureReceiptResultDto) requestDto;
            CSPChargeThreeDSecureAuthResultDto threeDSecureResponse = (CSPChargeThreeDSecureAuthResultDto) responseDto;
            return transferChargeThreeDSecure(threeDSecureRequest, threeDSecureResponse);
        } else {
            // An unknown session name records an internal error on the response DTO, and its
            // result is then returned below.
            CSPDtoUtilities.setErrorInternalError(responseDto, "Android", "CSPConnectorBase", "画面の表示に失敗しました");
        }
        return responseDto.getResult();
    }

}
