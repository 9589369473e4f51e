package jp.cyvotec.sppay.sdk.dto.initialize;

import android.content.Context;

import java.util.Map;

import jp.cyvotec.sppay.sdk.constants.CSPSdkMode;
import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * 初期化処理のリクエストデータ.
 */
public class CSPSdkInitializeDto implements CSPDto {
    /** モード */
    private CSPSdkMode mode = null;
    /** 現在アクティブなコンテキスト */
    private Context applicationContext = null;
    /** パラメータ. */
    private Map<Object, Object> param = null;

    /**
     * アプリケーションコンテキストの取得
     *
     * @return applicationContext アプリケーションコンテキスト
     */
    public Context getApplicationContext() {
        // Returns the stored reference as set; it is null until setApplicationContext is called.
        return applicationContext;
    }

    /**
     * モード取得.
     *
     * @return mode モード
     */
    public CSPSdkMode getMode() {
        // Null until setMode is called; the API factory reads the mode from the repository, not
        // from this object.
        return mode;
    }

    /**
     * パラメータの取得.
     *
     * @return param パラメータ.
     */
    public Map<Object, Object> getParam() {
        // Returns the same map instance that was set, so changes made by the caller show through
        // here.
        return param;
    }

    /**
     * アプリケーションコンテキストの設定
     *
     * @param applicationContext アプリケーションコンテキスト
     */
    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * モード設定
     *
     * @param mode モード
     */
    public void setMode(CSPSdkMode mode) {
        this.mode = mode;
    }

    /**
     * パラメータの設定
     *
     * @param param パラメータ
     */
    public void setParam(Map<Object, Object> param) {
        // The map is kept by reference, not copied.
        this.param = param;
    }

}
