/*
 * Result DTO for a query by account identifier. Beyond the base result fields, it holds a merchant
 * ID, a merchant user ID and a nested CSPOthersOptionalAccountInformation, each read and written
 * through plain accessors with no checks. All three start out null and the getters return exactly
 * what the setters stored, so a caller must expect null for any value the response did not fill
 * in.
 */
package jp.cyvotec.sppay.sdk.dto.others;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ) 照会 WS API. DTOクラス
 */
public class CSPOthersOptionalAccountInformationQueryResultDto extends CSPResultDtoBase {
    /** 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ) */
    private CSPOthersOptionalAccountInformation optionalAccountInfo;
    /** 加盟店ID */
    private String merchantId = null;
    /** 加盟店利用者ID */
    private String merchantUserId = null;

    /**
     * 加盟店IDの取得
     *
     * @return 加盟店ID
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * 加盟店利用者IDの取得
     *
     * @return 加盟店利用者ID
     */
    public String getMerchantUserId() {
        return merchantUserId;
    }

    /**
     * 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ)の取得
     *
     * @return 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ)
     */
    public CSPOthersOptionalAccountInformation getOthersOptionalAccountInformation() {
        // Returns the stored reference itself, so changes made to the returned object also show up
        // in this result.
        return optionalAccountInfo;
    }

    /**
     * 加盟店IDの設定.
     *
     * @param merchantId 加盟店ID
     */
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 加盟店利用者IDの設定.
     *
     * @param merchantUserId 加盟店利用者ID
     */
    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    /**
     * 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ) 設定
     *
     * @param optionalAccountInfo 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ) DTO
     */
    public void setOthersOptionalAccountInformation(CSPOthersOptionalAccountInformation optionalAccountInfo) {
        this.optionalAccountInfo = optionalAccountInfo;
    }
}
