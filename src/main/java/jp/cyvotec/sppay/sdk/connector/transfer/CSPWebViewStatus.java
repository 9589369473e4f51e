/*
 * A mutable result that a web screen fills and the SDK's waiting thread reads. A new instance
 * reports failure, with no error code, description or result data.
 */
package jp.cyvotec.sppay.sdk.connector.transfer;

/**
 * Web画面の処理結果（Web画面からSDKの待ち受けスレッドへ渡す）
 */
public class CSPWebViewStatus {

    /** 処理結果 true:正常終了 */
    private boolean result = false;

    /** WebViewのエラーコード（エラーでない場合はnull） */
    private Integer errorCode = null;

    /** エラー内容 */
    private String description = null;

    /** 画面から取得した結果データ */
    private String resultData = null;

    /**
     * The accessors have no synchronization, so all values should be set before the status is
     * handed to another thread.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }
}
