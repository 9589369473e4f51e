/*
 * Holds the request fields for a detailed charge lookup: the merchant ID, the merchant transaction
 * ID to search for, and a flag for payment status information. Each field starts null and is
 * stored as given by its setter.
 */
package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [決済照会詳細リクエスト]
 */
public class CSPChargeQueryDetailDto implements CSPDto {

    /** 検索加盟店取引ID. */
    private String searchMerchantTransactionId = null;
    
    /** 加盟店ID. */
    private String merchantId = null;
    
    /** 決済状態情報フラグ. */
    private Boolean detailStatusFlag = null;

    /**
     * getDetailStatusFlag.
     * @return 決済状態情報フラグ
     */
    public Boolean getDetailStatusFlag() {
        // This is a boxed Boolean, so it can return true, false or null, the last when the flag
        // was never set.
        return detailStatusFlag;
    }

    /**
     * getMerchantId.
     * @return 加盟店ID
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * getSearchMerchantTransactionId.
     * @return 検索加盟店取引ID
     */
    public String getSearchMerchantTransactionId() {
        return searchMerchantTransactionId;
    }

    /**
     * setDetailStatusFlag.
     * @param detailStatusFlag 決済状態情報フラグ
     */
    public void setDetailStatusFlag(final Boolean detailStatusFlag) {
        this.detailStatusFlag = detailStatusFlag;
    }

    /**
     * setMerchantId.
     * @param merchantId 加盟店ID
     */
    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * setSearchMerchantTransactionId.
     * @param searchMerchantTransactionId 検索加盟店取引ID
     */
    public void setSearchMerchantTransactionId(final String searchMerchantTransactionId) {
        // Replaces any earlier search ID; no trimming or format check is applied.
        this.searchMerchantTransactionId = searchMerchantTransactionId;
    }
}
