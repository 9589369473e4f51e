/*
 * Static helpers that fill a CSPResultDtoBase with a finished outcome, so each SDK operation
 * reports its result the same way. Each setError helper, and the nonce and PayPay helpers, looks
 * up a template in CSPConstants.errorMap by its error code, formats it with any given details, and
 * stamps the current time from CSPDateFormatter. It then stores the code as the development
 * message, sets moreInfo to an empty string and statusCode to null, and sets result to false;
 * transactionId is never touched. setFinanceWebCanceled takes the same steps but marks the result
 * true. setSucceeded only stamps the time and sets result true.
 */
package jp.cyvotec.sppay.sdk.dto;

import jp.cyvotec.sppay.sdk.common.CSPDateFormatter;
import jp.cyvotec.sppay.sdk.constants.CSPConstants;

/**
 * DtoUtility
 */
public class CSPDtoUtilities {

    /**
     * パラメータNotNull処理
     * @param value 対象
     * @return 対象（nullの場合は空文字）
     */
    public static <T> T getParamNotNull(T value) {
        // The cast is unchecked because of erasure: a null of any T yields the String "", and a
        // caller that binds the result to a non-String type gets a ClassCastException at that
        // assignment.
        return value == null ? (T) "" : value;
    }

    /**
     * エラー内容充足：ErrorCode=E200005
     * @param dto DTO
     */
    public static void setErrorAccessTokenUnSet(CSPResultDtoBase dto) {
        // The template is used raw with no formatting, so any % sequences stay literal; if the
        // code has no map entry, the message becomes null.
        final String code = CSPConstants.E_CODE_ACCESS_TOKEN_UNSET;
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：atoneキャンセル
     * @param dto DTO
     */
    public static void setErrorAtoneCancel(CSPResultDtoBase dto) {
        // Passing the template alone to String.format still parses it: %% collapses to %, a
        // specifier such as %s throws MissingFormatArgumentException, and a missing map entry
        // throws NullPointerException instead of leaving the message null.
        final String code = CSPConstants.E_CODE_ATONE_VIEW_CANCELED;
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setDevelopmentMessage(code);
        dto.setErrorMessage(String.format(CSPConstants.errorMap.get(code)));
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：atoneエラー
     * @param dto DTO
     * @param errorDetailName エラー詳細名
     * @param errorDetailInformation エラー詳細情報
     */
    public static void setErrorAtoneError(
            CSPResultDtoBase dto
            , String errorDetailName
            , String errorDetailInformation) {
        // Uses the same template as setErrorWebViewError and fills its three slots with "atone",
        // the detail name and the detail information, so the message equals
        // setErrorWebViewError(dto, "atone", name, info).
        final String code = CSPConstants.E_CODE_WEB_VIEW_ERROR;
        // The date and development message are set before the message is formatted, so if
        // formatting throws, the DTO is left partly updated.
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setDevelopmentMessage(code);
        dto.setErrorMessage(
                String.format(
                        CSPConstants.errorMap.get(code)
                        , "atone"
                        , errorDetailName
                        , errorDetailInformation
                )
        );
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：atone処理失敗
     * @param dto DTO
     */
    public static void setErrorAtoneFailed(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_ATONE_CERTIFIED_FAILED;
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setDevelopmentMessage(code);
        // Formatting with no arguments follows the same rules as in setErrorAtoneCancel.
        dto.setErrorMessage(String.format(CSPConstants.errorMap.get(code)));
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：ErrorCode=E200007
     * @param dto DTO
     */
    public static void setErrorConnectionFailed(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_CONNECTION_FAILED;
        // Like the other plain lookups, the template is stored as is, and a missing entry gives a
        // null message rather than an exception.
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：ErrorCode=E200099
     * @param dto DTO
     * @param errorDetails メッセージに埋め込む値（先頭3件を使用）
     */
    public static void setErrorInternalError(
            CSPResultDtoBase dto
            , String... errorDetails) {
        // errorDetails needs at least three elements: indices 0 to 2 are read directly, so fewer
        // arguments throw ArrayIndexOutOfBoundsException, and String.format ignores any extras.
        final String code = CSPConstants.E_CODE_INTERNAL_ERROR;
        // The message is built before any setter runs, so a failure here leaves the DTO unchanged.
        String message = String.format(
                CSPConstants.errorMap.get(code)
                , errorDetails[0]
                , errorDetails[1]
                , errorDetails[2]
        );
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：ErrorCode=E200008
     * @param dto DTO
     */
    public static void setErrorNetworkTimeout(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_NETWORK_TIMEOUT;
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：ErrorCode=E200004
     * @param dto DTO
     */
    public static void setErrorNetworkUnConnected(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_NETWORK_UNCONNECTED;
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：ErrorCode=E200006
     * @param dto DTO
     * @param errorDetailName エラー詳細名
     */
    public static void setErrorParameterError(CSPResultDtoBase dto, String errorDetailName) {
        final String code = CSPConstants.E_CODE_PARAMETER_ERROR;
        // errorDetailName is the only format argument; a template that needs more than one throws
        // MissingFormatArgumentException before the DTO is changed.
        String message = String.format(CSPConstants.errorMap.get(code), errorDetailName);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：「E200009」ApiResponseの項目が不正
     * @param dto DTO
     * @param errorDetailName 不正名称
     */
    public static void setErrorResponseInvalidParameter(CSPResultDtoBase dto, String errorDetailName) {
        final String code = CSPConstants.E_CODE_RESPONSE_INVALID_PARAMETER;
        // Same one-argument formatting as setErrorParameterError, under the invalid-response code.
        String message = String.format(CSPConstants.errorMap.get(code), errorDetailName);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：ErrorCode=E200003
     * @param dto DTO
     */
    public static void setErrorSdkUnInitialized(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_SDK_UNINITIALIZED;
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：webViewの使用キャンセル
     * @param dto DTO
     */
    public static void setErrorWebViewCanceled(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_WEB_VIEW_CANCELED;
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：webViewの使用エラー
     * @param dto DTO
     * @param errorDetails メッセージに埋め込む値（先頭3件を使用）
     */
    public static void setErrorWebViewError(
            CSPResultDtoBase dto
            , String... errorDetails) {
        // Same three-element rule as setErrorInternalError: the details fill the template in
        // order, with index 0 first.
        final String code = CSPConstants.E_CODE_WEB_VIEW_ERROR;
        String message = String.format(
                CSPConstants.errorMap.get(code)
                , errorDetails[0]
                , errorDetails[1]
                , errorDetails[2]
        );
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：画面のキャンセル（処理結果は成功扱い）
     * @param dto DTO
     */
    public static void setFinanceWebCanceled(CSPResultDtoBase dto) {
        // Result true makes this cancel count as success even though the error message and code
        // are filled in, so a caller can tell it from a normal completion only through the message
        // fields.
        final String code = CSPConstants.E_CODE_FINANCE_WEB_CANCEL;
        String message = CSPConstants.errorMap.get(code);
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(true);
    }

    /**
     * エラー内容充足：nonce無効エラー
     * @param dto DTO
     */
    public static void setNonceInvalidError(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_PAY_PAY_NONCE_INVALID;
        // Formatting with no arguments parses the template, so a missing map entry throws instead
        // of leaving the message null.
        String message = String.format(CSPConstants.errorMap.get(code));
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：PayPay認証キャンセルエラー
     * @param dto DTO
     */
    public static void setPayPayCertifyCancelError(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_PAY_PAY_VIEW_CANCELED;
        // Same no-argument formatting as setNonceInvalidError, under the PayPay view-cancel code.
        String message = String.format(CSPConstants.errorMap.get(code));
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * エラー内容充足：PayPay認証外部キャンセルエラー
     * @param dto DTO
     */
    public static void setPayPayCertifyExternalCancelError(CSPResultDtoBase dto) {
        final String code = CSPConstants.E_CODE_PAY_PAY_VIEW_CANCELED_EXTERNAL;
        // Differs from setPayPayCertifyCancelError only in the error code used.
        String message = String.format(CSPConstants.errorMap.get(code));
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setErrorMessage(message);
        dto.setDevelopmentMessage(code);
        dto.setMoreInfo("");
        dto.setStatusCode(null);
        dto.setResult(false);
    }

    /**
     * 処理完了情報充足
     * @param dto DTO
     */
    public static void setSucceeded(CSPResultDtoBase dto) {
        // Only the date and result change; errorMessage, developmentMessage, moreInfo and
        // statusCode keep whatever an earlier call stored, so a DTO reused after an error still
        // carries the old error text.
        dto.setProcessingDate(CSPDateFormatter.getNowDate());
        dto.setResult(true);
    }
}
