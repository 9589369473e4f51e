package jp.cyvotec.sppay.sdk.dto.others;

/**
 * 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ) DTOクラス.
 */
public class CSPOthersOptionalAccountInformation {
    /** 加盟店利用者ID */
    private String merchantUserId = null;
    /** 口座(決済)方法 */
    private String accountMethod = null;

    /**
     * 口座(決済)方法の取得
     *
     * @return 口座(決済)方法
     */
    public String getAccountMethod() {
        // Null until set; no default value is supplied.
        return accountMethod;
    }

    /**
     * 加盟店利用者IDの取得
     *
     * @return 加盟店利用者ID
     */
    public String getMerchantUserId() {
        // Null until set; this class does no checking of its own.
        return merchantUserId;
    }

    /**
     * 口座(決済)方法の設定
     *
     * @param accountMethod 口座(決済)方法
     */
    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    /**
     * 加盟店利用者IDの設定
     *
     * @param merchantUserId 加盟店利用者ID
     */
    public void setMerchantUserId(String merchantUserId) {
        // Stored as given, with no trimming or length check.
        this.merchantUserId = merchantUserId;
    }
}
