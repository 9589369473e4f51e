/*
 * Holds the SDK's process-wide runtime settings and its small persisted state in one lazily
 * created singleton. The operating mode, the connect and read timeouts, the polling interval and
 * twelve URL regex strings (four each for normal end, error and cancel) live in volatile fields
 * with plain getters and setters. A value set on one thread is therefore visible to readers on
 * other threads, but no setter validates its value and updates are not grouped. The access token
 * and application ID are kept instead in a private SharedPreferences file, reached through the
 * Context held by CSPContextManager. Each preference method returns false or null when that
 * Context is not set.
 */
package jp.cyvotec.sppay.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import jp.cyvotec.sppay.sdk.common.CSPContextManager;
import jp.cyvotec.sppay.sdk.constants.CSPSdkMode;

/**
 * リポジトリ
 */
public class CSPRepository {

    /** 既定のコネクションタイムアウト */
    private static final int DEFAULT_CONNECT_TIMEOUT = 5000;
    /** 既定のリードタイムアウト */
    private static final int DEFAULT_READ_TIMEOUT = 90000;
    /** 既定のポーリング間隔時間 */
    private static final long SLEEP_FOR_MILLIS = 2000;
    /** 本番、テストSDKの動作モード */
    private volatile CSPSdkMode mode = CSPSdkMode.NONE;
    /** コネクションタイムアウト */
    private volatile int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    /** リードタイムアウト */
    private volatile int readTimeout = DEFAULT_READ_TIMEOUT;
    /** ポーリング間隔時間 */
    private volatile long sleepForMillis = SLEEP_FOR_MILLIS;
    /** 正常終了となった時のURLパターン 1 */
    private volatile String urlOnNormal0 = "^https://[^.]+\\.pay-portal\\.example/pages/v[\\d.]+/normal\\.html";
    /** 正常終了となった時のURLパターン 2 */
    private volatile String urlOnNormal1 = "^https://[^.]+\\.card-gateway\\.example/pages/v[\\d.]+/normal\\.html";
    /** 正常終了となった時のURLパターン 3 */
    private volatile String urlOnNormal2 = "^https://.+\\.debit-service\\.example/sdksorry";
    /** 正常終了となった時のURLパターン 4 */
    private volatile String urlOnNormal3 = "^https://.+\\.debit-service\\.example/sdksorry/";
    /** エラーとなった時のURLパターン 1 */
    private volatile String urlOnError0 = "^https://[^.]+\\.pay-portal\\.example/pages/v[\\d.]+/error\\.html";
    /** エラーとなった時のURLパターン 2 */
    private volatile String urlOnError1 = "^https://[^.]+\\.card-gateway\\.example/pages/v[\\d.]+/error\\.html";
    /** エラーとなった時のURLパターン 3 */
    private volatile String urlOnError2 = "^https://.+\\.debit-service\\.example/sdksorry";
    /** エラーとなった時のURLパターン 4 */
    private volatile String urlOnError3 = "^https://.+\\.debit-service\\.example/sdksorry/";
    /** 使用キャンセルとなった時のURLパターン 1 */
    private volatile String urlOnCancel0 = "^https://[^.]+\\.pay-portal\\.example/pages/v[\\d.]+/cancel\\.html";
    /** 使用キャンセルとなった時のURLパターン 2 */
    private volatile String urlOnCancel1 = "^https://[^.]+\\.card-gateway\\.example/pages/v[\\d.]+/cancel\\.html";
    /** 使用キャンセルとなった時のURLパターン 3 */
    private volatile String urlOnCancel2 = "^https://.+\\.debit-service\\.example/sdksorry";
    /** 使用キャンセルとなった時のURLパターン 4 */
    private volatile String urlOnCancel3 = "^https://.+\\.debit-service\\.example/sdksorry/";
    /** 領域名(共有プリファレンス) */
    private static final String PREFERENCES_NAME = "sppay_sdk_preferences";
    /** キー(アクセストークン) */
    private static final String KEY_ACCESS_TOKEN = "access_token";
    /** キー(アプリケーションID) */
    private static final String KEY_APPLICATION_ID = "application_id";

    /**
     * コンストラクタ
     */
    private CSPRepository() {
        // Private so the only instance is the one built by CSPRepositoryHolder; all callers share
        // its settings through getInstance().
        super();
    }

    /**
     * インスタンス取得
     * @return インスタンス
     */
    public static CSPRepository getInstance() {
        // Uses the holder idiom: INSTANCE is created when CSPRepositoryHolder is first
        // initialized, which the JVM does once and thread-safely on this first call, so no locking
        // is needed here.
        return CSPRepositoryHolder.INSTANCE;
    }

    /**
     * インスタンス保持
     */
    public static class CSPRepositoryHolder {
        /** インスタンス */
        private static final CSPRepository INSTANCE = new CSPRepository();

        /**
         * Private so the holder is never instantiated; it exists only to carry the static INSTANCE
         * field.
         */
        private CSPRepositoryHolder() {
            super();
        }
    }

    /**
     * プリファレンスよりアクセストークン削除
     * @return 削除処理結果
     */
    public boolean deleteAccessToken() {
        // Each preference method looks up the Context at call time rather than caching it, so it
        // follows whatever CSPContextManager holds at that moment.
        Context context = CSPContextManager.getInstance().getContext();
        // Without a Context no preference file can be opened, so false is returned; a failed
        // commit also returns false, and callers cannot tell the two cases apart.
        if (context == null) {
            return false;
        }
        // The same file name and MODE_PRIVATE are used by the read and write methods, so all of
        // them work on one store private to the app.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Only the token key is removed; the application ID written by writeApplicationId stays in
        // place.
        editor.remove(KEY_ACCESS_TOKEN);
        // commit() writes synchronously and reports whether the write succeeded, so this call
        // blocks the calling thread until storage is updated.
        return editor.commit();
    }

    /**
     * [接続タイムアウト] 取得
     * @return [接続タイムアウト]
     */
    public int getConnectTimeout() {
        // Returns the value last passed to setConnectTimeout, or 5000 if none was set; nothing
        // restores the default once it has been changed.
        return connectTimeout;
    }

    /**
     * [動作モード] 取得
     * @return [動作モード]
     */
    public CSPSdkMode getMode() {
        // Starts as CSPSdkMode.NONE until setMode is called; setMode also accepts null, so callers
        // may see null here.
        return mode;
    }

    /**
     * [読み込みタイムアウト] 取得
     * @return [読み込みタイムアウト]
     */
    public int getReadTimeout() {
        // Defaults to 90000; any int a caller has set, including zero or a negative value, is
        // returned unchanged.
        return readTimeout;
    }

    /**
     * [ポーリング間隔時間] 取得
     * @return [ポーリング間隔時間]
     */
    public long getSleepForMillis() {
        // Defaults to 2000 and otherwise returns whatever long was last set, without bounds
        // checks.
        return sleepForMillis;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 1] 取得
     * @return [使用キャンセルとなった時のURLパターン 1]
     */
    public String getUrlOnCancel0() {
        // The default patterns are anchored with ^ at the start only; whether a trailing query or
        // fragment still fits depends on how the caller applies the regex.
        return urlOnCancel0;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 2] 取得
     * @return [使用キャンセルとなった時のURLパターン 2]
     */
    public String getUrlOnCancel1() {
        return urlOnCancel1;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 3] 取得
     * @return [使用キャンセルとなった時のURLパターン 3]
     */
    public String getUrlOnCancel2() {
        // By default the third pattern is the same string in the normal, error and cancel groups,
        // and so is the fourth, so a URL matching one of them matches the corresponding pattern in
        // all three groups.
        return urlOnCancel2;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 4] 取得
     * @return [使用キャンセルとなった時のURLパターン 4]
     */
    public String getUrlOnCancel3() {
        // Differs from the third pattern only by a trailing slash after the last path segment.
        return urlOnCancel3;
    }

    /**
     * [エラーとなった時のURLパターン 1] 取得
     * @return [エラーとなった時のURLパターン 1]
     */
    public String getUrlOnError0() {
        // The first error pattern mirrors the first normal one, with error.html in place of
        // normal.html.
        return urlOnError0;
    }

    /**
     * [エラーとなった時のURLパターン 2] 取得
     * @return [エラーとなった時のURLパターン 2]
     */
    public String getUrlOnError1() {
        return urlOnError1;
    }

    /**
     * [エラーとなった時のURLパターン 3] 取得
     * @return [エラーとなった時のURLパターン 3]
     */
    public String getUrlOnError2() {
        return urlOnError2;
    }

    /**
     * [エラーとなった時のURLパターン 4] 取得
     * @return [エラーとなった時のURLパターン 4]
     */
    public String getUrlOnError3() {
        return urlOnError3;
    }

    /**
     * [正常終了となった時のURLパターン 1] 取得
     * @return [正常終了となった時のURLパターン 1]
     */
    public String getUrlOnNormal0() {
        // [^.]+ allows exactly one host label before the domain, and v[\d.]+ matches a version
        // segment such as v1.2 before the page name.
        return urlOnNormal0;
    }

    /**
     * [正常終了となった時のURLパターン 2] 取得
     * @return [正常終了となった時のURLパターン 2]
     */
    public String getUrlOnNormal1() {
        return urlOnNormal1;
    }

    /**
     * [正常終了となった時のURLパターン 3] 取得
     * @return [正常終了となった時のURLパターン 3]
     */
    public String getUrlOnNormal2() {
        return urlOnNormal2;
    }

    /**
     * [正常終了となった時のURLパターン 4] 取得
     * @return [正常終了となった時のURLパターン 4]
     */
    public String getUrlOnNormal3() {
        return urlOnNormal3;
    }

    /**
     * プリファレンスよりアクセストークン取得
     * @return アクセストークン
     */
    public String readAccessToken() {
        // Reads are not cached: each call reopens the preferences through the current Context.
        Context context = CSPContextManager.getInstance().getContext();
        if (context == null) {
            // Null means no Context here, but a missing key also yields null through the default
            // below, so the caller sees both cases alike.
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    /**
     * プリファレンスよりアプリケーションID取得
     * @return アプリケーションID
     */
    public String readApplicationId() {
        Context context = CSPContextManager.getInstance().getContext();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns null if writeApplicationId has never committed a value for this key.
        return preferences.getString(KEY_APPLICATION_ID, null);
    }

    /**
     * [接続タイムアウト] 設定
     * @param connectTimeout [接続タイムアウト]
     */
    public void setConnectTimeout(int connectTimeout) {
        // No range check: the value is stored as given and is read by getConnectTimeout on any
        // thread through the volatile field.
        this.connectTimeout = connectTimeout;
    }

    /**
     * [動作モード] 設定
     * @param mode [動作モード]
     */
    public void setMode(CSPSdkMode mode) {
        // Replaces the mode returned by getMode; null is stored as is.
        this.mode = mode;
    }

    /**
     * [読み込みタイムアウト] 設定
     * @param readTimeout [読み込みタイムアウト]
     */
    public void setReadTimeout(int readTimeout) {
        // Stored without validation; zero or negative values pass through to whoever reads
        // getReadTimeout.
        this.readTimeout = readTimeout;
    }

    /**
     * [ポーリング間隔時間] 設定
     * @param sleepForMillis [ポーリング間隔時間]
     */
    public void setSleepForMillis(long sleepForMillis) {
        // Stored without validation and returned as is by getSleepForMillis.
        this.sleepForMillis = sleepForMillis;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 1] 設定
     * @param urlOnCancel0 [使用キャンセルとなった時のURLパターン 1]
     */
    public void setUrlOnCancel0(String urlOnCancel0) {
        // The string is not compiled or checked as a regex here, so an invalid pattern only
        // surfaces where a reader of the getter uses it.
        this.urlOnCancel0 = urlOnCancel0;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 2] 設定
     * @param urlOnCancel1 [使用キャンセルとなった時のURLパターン 2]
     */
    public void setUrlOnCancel1(String urlOnCancel1) {
        this.urlOnCancel1 = urlOnCancel1;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 3] 設定
     * @param urlOnCancel2 [使用キャンセルとなった時のURLパターン 3]
     */
    public void setUrlOnCancel2(String urlOnCancel2) {
        this.urlOnCancel2 = urlOnCancel2;
    }

    /**
     * [使用キャンセルとなった時のURLパターン 4] 設定
     * @param urlOnCancel3 [使用キャンセルとなった時のURLパターン 4]
     */
    public void setUrlOnCancel3(String urlOnCancel3) {
        this.urlOnCancel3 = urlOnCancel3;
    }

    /**
     * [エラーとなった時のURLパターン 1] 設定
     * @param urlOnError0 [エラーとなった時のURLパターン 1]
     */
    public void setUrlOnError0(String urlOnError0) {
        this.urlOnError0 = urlOnError0;
    }

    /**
     * [エラーとなった時のURLパターン 2] 設定
     * @param urlOnError1 [エラーとなった時のURLパターン 2]
     */
    public void setUrlOnError1(String urlOnError1) {
        this.urlOnError1 = urlOnError1;
    }

    /**
     * [エラーとなった時のURLパターン 3] 設定
     * @param urlOnError2 [エラーとなった時のURLパターン 3]
     */
    public void setUrlOnError2(String urlOnError2) {
        this.urlOnError2 = urlOnError2;
    }

    /**
     * [エラーとなった時のURLパターン 4] 設定
     * @param urlOnError3 [エラーとなった時のURLパターン 4]
     */
    public void setUrlOnError3(String urlOnError3) {
        // Like the other pattern setters, this replaces the default for the rest of the process;
        // nothing restores the original string.
        this.urlOnError3 = urlOnError3;
    }

    /**
     * [正常終了となった時のURLパターン 1] 設定
     * @param urlOnNormal0 [正常終了となった時のURLパターン 1]
     */
    public void setUrlOnNormal0(String urlOnNormal0) {
        this.urlOnNormal0 = urlOnNormal0;
    }

    /**
     * [正常終了となった時のURLパターン 2] 設定
     * @param urlOnNormal1 [正常終了となった時のURLパターン 2]
     */
    public void setUrlOnNormal1(String urlOnNormal1) {
        this.urlOnNormal1 = urlOnNormal1;
    }

    /**
     * [正常終了となった時のURLパターン 3] 設定
     * @param urlOnNormal2 [正常終了となった時のURLパターン 3]
     */
    public void setUrlOnNormal2(String urlOnNormal2) {
        this.urlOnNormal2 = urlOnNormal2;
    }

    /**
     * [正常終了となった時のURLパターン 4] 設定
     * @param urlOnNormal3 [正常終了となった時のURLパターン 4]
     */
    public void setUrlOnNormal3(String urlOnNormal3) {
        this.urlOnNormal3 = urlOnNormal3;
    }

    /**
     * プリファレンスにアクセストークン書込み
     * @param accessToken アクセストークン
     * @return 書込み処理結果
     */
    public boolean writeAccessToken(String accessToken) {
        // Returns false without writing when no Context is available, so a token passed before the
        // Context is set is not stored.
        Context context = CSPContextManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Overwrites any earlier token under the same key; the application ID key is untouched.
        editor.putString(KEY_ACCESS_TOKEN, accessToken);
        // Synchronous commit: the result reflects whether the value reached storage.
        return editor.commit();
    }

    /**
     * プリファレンスにアプリケーションID書込み
     * @param applicationId アプリケーションID
     * @return 書込み処理結果
     */
    public boolean writeApplicationId(String applicationId) {
        // As with the token, no Context means false and nothing is written.
        Context context = CSPContextManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Replaces any previously stored ID; readApplicationId returns this value after a
        // successful commit.
        editor.putString(KEY_APPLICATION_ID, applicationId);
        return editor.commit();
    }
}
