package jp.cyvotec.sppay.sdk.dto;

/**
 * DtoResultBase
 * <pre>
 *  SDKの処理結果DTOの基底クラス
 * </pre>
 */
public class CSPResultDtoBase implements CSPDto {

    //------------------
    // Members(Attribute)
    //------------------
    /** 処理日時 */
    private String processingDate = null;
    /** トランザクションID */
    private String transactionId = null;
    /** ステータスコード */
    private Integer statusCode = null;
    /** 画面に表示用のエラーメッセージ */
    private String errorMessage = null;
    /** 開発者確認用 */
    private String developmentMessage = null;
    /** 参考情報 */
    private String moreInfo = null;
    /** 処理結果 */
    private boolean result = false;

    //----------------
    // Method(Public)
    //----------------

    /**
     * 開発者確認用 取得
     * @return 開発者確認用
     */
    public String getDevelopmentMessage() {
        // Error helpers store the error code, such as "E200005", here rather than free text, so
        // this is the field to compare against to identify a failure.
        return developmentMessage;
    }

    /**
     * 画面に表示用のエラーメッセージ 取得
     * @return 画面に表示用のエラーメッセージ
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 参考情報 取得
     * @return 参考情報
     */
    public String getMoreInfo() {
        return moreInfo;
    }

    /**
     * 処理日時 取得
     * @return 処理日時
     */
    public String getProcessingDate() {
        return processingDate;
    }

    /**
     * 処理結果 取得
     * @return 処理結果
     */
    public boolean getResult() {
        // Defaults to false, so a DTO that no helper has filled reads as failed; true does not
        // always mean no error was recorded, because a screen cancel also sets it.
        return result;
    }

    /**
     * ステータスコード 取得
     * @return ステータスコード
     */
    public Integer getStatusCode() {
        // Error helpers always reset this to null, so a value is only present when it was set
        // outside those helpers.
        return statusCode;
    }

    /**
     * トランザクションID 取得
     * @return トランザクションID
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * 開発者確認用 設定
     * @param developmentMessage 開発者確認用
     */
    public void setDevelopmentMessage(String developmentMessage) {
        this.developmentMessage = developmentMessage;
    }

    /**
     * 画面に表示用のエラーメッセージ 設定
     * @param errorMessage 画面に表示用のエラーメッセージ
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 参考情報 設定
     * @param moreInfo 参考情報
     */
    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    /**
     * 処理日時 設定
     * @param processingDate 処理日時
     */
    public void setProcessingDate(String processingDate) {
        this.processingDate = processingDate;
    }

    /**
     * 処理結果 設定
     * @param result 処理結果
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * ステータスコード 設定
     * @param statusCode ステータスコード
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * トランザクションID 設定
     * @param transactionId トランザクションID
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
