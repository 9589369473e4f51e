/*
 * Holds the SDK's result codes, a lookup table from code to message, a status enum and a version
 * string, all as static members of a final class. Each E_CODE_ string is a result code, and every
 * one except E_CODE_SUCCESS is mapped in errorMap to its Japanese message from the E_MSG_
 * constants, so looking up a code with errorMap.get yields the text to show. Some messages are
 * format patterns with %s slots rather than finished text.
 */
package jp.cyvotec.sppay.sdk.constants;

import java.util.concurrent.ConcurrentHashMap;

/**
 * SPPay SDK内部で持ち回る定数クラス
 *
 */
public final class CSPConstants {
    /** 決済結果：決済API正常終了 */
    public static final String E_CODE_SUCCESS = "E200001";

    /** 決済結果：金融機関Webページでキャンセルが選択された*/
    public static final String E_CODE_FINANCE_WEB_CANCEL = "E200002";

    /** 決済結果：SDKが初期化されていません*/
    public static final String E_CODE_SDK_UNINITIALIZED = "E200003";

    /** 決済結果：端末がインターネットに接続されていません */
    public static final String E_CODE_NETWORK_UNCONNECTED = "E200004";

    /** 決済結果：会員用アクセストークンが設定されていません */
    public static final String E_CODE_ACCESS_TOKEN_UNSET = "E200005";

    /** 決済結果：セッタによる値の設定において必須パラメータにnullが渡された */
    public static final String E_CODE_PARAMETER_ERROR = "E200006";

    /** 決済結果：ネットワーク接続がおかしい場合のエラー */
    public static final String E_CODE_CONNECTION_FAILED = "E200007";

    /** 決済結果：ネットワーク接続がタイムアウトした場合のエラー */
    public static final String E_CODE_NETWORK_TIMEOUT = "E200008";

    /** 決済結果：レスポンスパラメータのチェックでエラーになった場合 */
    public static final String E_CODE_RESPONSE_INVALID_PARAMETER = "E200009";

    /** 決済結果：Web画面表示中にエラーが発生 */
    public static final String E_CODE_WEB_VIEW_ERROR = "E200010";

    /** 決済結果：Web画面表示中に画面（Webビュー）のキャンセルボタンが選択された。 */
    public static final String E_CODE_WEB_VIEW_CANCELED = "E200011";

    /** 決済結果：後払い事前審査に失敗 */
    public static final String E_CODE_ATONE_CERTIFIED_FAILED = "E200012";

    /** 決済結果：後払い手続き画面（Webビュー内）のキャンセルボタンが選択された。 */
    public static final String E_CODE_ATONE_VIEW_CANCELED = "E200013";

    /** 決済結果：外部アプリ表示中にユーザ操作によりキャンセルされた。 */
    public static final String E_CODE_PAY_PAY_VIEW_CANCELED_EXTERNAL = "E200014";

    /** 決済結果：外部アプリ表示中に手続きがユーザによりキャンセルされた。 */
    public static final String E_CODE_PAY_PAY_VIEW_CANCELED = "E200015";

    /** 決済結果：nonceの妥当性エラー **/
    public static final String E_CODE_PAY_PAY_NONCE_INVALID = "E200016";

    /** 決済結果：SDK処理中の内部処理にエラーが発生 */
    public static final String E_CODE_INTERNAL_ERROR = "E200099";

    /** 内部処理エラーMap（KEY:エラーコード、VALUE:エラーメッセージ） */
    public static ConcurrentHashMap<String, String> errorMap;
    static {
        // The static block runs when the class is initialised; it can refer to the E_MSG_
        // constants declared further down because they are compile-time constant strings, which
        // the compiler inlines, so none of them is still null here. ConcurrentHashMap rejects null
        // keys and values, so every entry added here needs a non-null message.
        errorMap = new ConcurrentHashMap<>();
        // E_CODE_SUCCESS gets no entry, so errorMap.get on it returns null; the sixteen puts cover
        // every other code exactly once.
        errorMap.put(CSPConstants.E_CODE_FINANCE_WEB_CANCEL, CSPConstants.E_MSG_FINANCE_WEB_CANCEL);
        errorMap.put(CSPConstants.E_CODE_SDK_UNINITIALIZED, CSPConstants.E_MSG_SDK_UNINITIALIZED);
        errorMap.put(CSPConstants.E_CODE_NETWORK_UNCONNECTED, CSPConstants.E_MSG_NETWORK_UNCONNECTED);
        errorMap.put(CSPConstants.E_CODE_ACCESS_TOKEN_UNSET, CSPConstants.E_MSG_ACCESS_TOKEN_UNSET);
        // This message carries one %s slot, as does the response-parameter message further down,
        // so shown without formatting it includes a literal %s.
        errorMap.put(CSPConstants.E_CODE_PARAMETER_ERROR, CSPConstants.E_MSG_PARAMETER_ERROR);
        errorMap.put(CSPConstants.E_CODE_CONNECTION_FAILED, CSPConstants.E_MSG_CONNECTION_FAILED);
        errorMap.put(CSPConstants.E_CODE_NETWORK_TIMEOUT, CSPConstants.E_MSG_NETWORK_TIMEOUT);
        errorMap.put(CSPConstants.E_CODE_RESPONSE_INVALID_PARAMETER, CSPConstants.E_MSG_RESPONSE_INVALID_PARAMETER);
        // The web-view error message has three %s slots, so formatting it takes three arguments.
        errorMap.put(CSPConstants.E_CODE_WEB_VIEW_ERROR, CSPConstants.E_MSG_WEB_VIEW_ERROR);
        errorMap.put(CSPConstants.E_CODE_WEB_VIEW_CANCELED, CSPConstants.E_MSG_WEB_VIEW_CANCELED);
        errorMap.put(CSPConstants.E_CODE_ATONE_CERTIFIED_FAILED, CSPConstants.E_MSG_ATONE_CERTIFIED_FAILED);
        errorMap.put(CSPConstants.E_CODE_ATONE_VIEW_CANCELED, CSPConstants.E_MSG_ATONE_VIEW_CANCELED);
        // Insertion order doesn't matter: ConcurrentHashMap keeps no order, and lookups go by code
        // alone.
        errorMap.put(CSPConstants.E_CODE_PAY_PAY_NONCE_INVALID, CSPConstants.E_MSG_PAY_PAY_NONCE_INVALID);
        errorMap.put(CSPConstants.E_CODE_PAY_PAY_VIEW_CANCELED, CSPConstants.E_MSG_PAY_PAY_VIEW_CANCELED);
        errorMap.put(CSPConstants.E_CODE_PAY_PAY_VIEW_CANCELED_EXTERNAL, CSPConstants.E_MSG_PAY_PAY_VIEW_CANCELED_EXTERNAL);

        // The internal-error message also has three %s slots, the same shape as the web-view error
        // message.
        errorMap.put(CSPConstants.E_CODE_INTERNAL_ERROR, CSPConstants.E_MSG_INTERNAL_ERROR);
    }

    // エラーメッセージ定義
    /** エラーメッセージ：金融機関Webページでキャンセルが選択されました*/
    private static final String E_MSG_FINANCE_WEB_CANCEL = "金融機関Webページでキャンセルが選択されました";

    /** エラーメッセージ：SDKが初期化されていません*/
    private static final String E_MSG_SDK_UNINITIALIZED = "SDKが初期化されていません";

    /** エラーメッセージ：端末がインターネットに接続されていません */
    private static final String E_MSG_NETWORK_UNCONNECTED = "端末がインターネットに接続されていません";

    /** エラーメッセージ：会員用アクセストークンが設定されていません */
    private static final String E_MSG_ACCESS_TOKEN_UNSET = "会員用アクセストークンが設定されていません";

    /** エラーメッセージ：セッタによる値の設定において必須パラメータにnullが渡された */
    private static final String E_MSG_PARAMETER_ERROR = "パラメータチェックでエラーが発生しました。対象パラメータ:[%s]" ;

    /** エラーメッセージ：ネットワーク接続エラー */
    private static final String E_MSG_CONNECTION_FAILED = "センタとの接続でエラーが発生しました";

    /** エラーメッセージ：ネットワークタイムアウトエラー */
    private static final String E_MSG_NETWORK_TIMEOUT = "センタとの接続でタイムアウトが発生しました";

    /** エラーメッセージ：レスポンスパラメータのチェックでエラーになった場合 */
    private static final String E_MSG_RESPONSE_INVALID_PARAMETER = "センタからのレスポンスパラメータエラーが発生しました。対象パラメータ:[%s]";

    /** エラーメッセージ：Web画面表示中にエラーが発生 */
    private static final String E_MSG_WEB_VIEW_ERROR = "Web画面表示中にエラーが発生しました。[%s]:[%s]:[%s]";

    /** エラーメッセージ：Web画面表示中に画面（Webビュー）のキャンセルボタンが選択された。 */
    private static final String E_MSG_WEB_VIEW_CANCELED = "Web画面表示がユーザ操作によりキャンセルされました";

    /** エラーメッセージ：SDK処理中の内部処理にエラーが発生 */
    private static final String E_MSG_INTERNAL_ERROR = "内部処理中にエラーが発生しました。[%s]:[%s]:[%s]";

    /** エラーメッセージ：nonceの妥当性エラー **/
    public static final String E_MSG_PAY_PAY_NONCE_INVALID = "nonceの検証でエラーが発生しました";

    /** エラーメッセージ：後払い事前審査に失敗 */
    public static final String E_MSG_ATONE_CERTIFIED_FAILED = "事前認証に失敗しました";

    /** エラーメッセージ：後払い手続き画面（Webビュー内）のキャンセルボタンが選択された。 */
    public static final String E_MSG_ATONE_VIEW_CANCELED = "手続きはユーザによりキャンセルされました";

    /** エラーメッセージ：外部アプリ表示中にユーザ操作によりキャンセルされた。 */
    public static final String E_MSG_PAY_PAY_VIEW_CANCELED_EXTERNAL = "外部アプリ表示中にユーザ操作によりキャンセルされました";

    /** エラーメッセージ：外部アプリ表示中に手続きがユーザによりキャンセルされた。 */
    public static final String E_MSG_PAY_PAY_VIEW_CANCELED = "外部アプリ表示中に手続きはユーザによりキャンセルされました";

    /**
     * 後払い事前審査の自走式Webページ起動の結果ステータスの定数
     */
    public enum ENUM_ATONE_LINK_STATUS {
        /** 処理が正常完了し、WebPageを終了した */
        PAGE_LINK_SUCCEEDED,
        /** 処理が失敗した */
        PAGE_LINK_FAILED,
        /** WebPage画面でキャンセルされた */
        PAGE_LINK_CANCELLED,
        /** WebPageでエラーが発生した */
        PAGE_LINK_ERROR,
        /** 未初期値 */
        NONE
    };

    /** SDKバージョン */
    public static final String SDK_VERSION = "2.6.5";
}
