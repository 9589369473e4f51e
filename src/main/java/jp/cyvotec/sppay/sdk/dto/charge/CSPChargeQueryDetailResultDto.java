package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * [決済照会詳細結果]
 */
public class CSPChargeQueryDetailResultDto extends CSPResultDtoBase {
    
    /** 処理結果 - 加盟店ID. */
    private String merchantId = null;
    
    /** 処理結果 - 加盟店ユーザID. */
    private String merchantUserId = null;
    
    /** 処理結果 - 決済代行業者ID. */
    private String payEnterpriserId = null;
    
    /** 処理結果 - 照会対象の加盟店取引ID. */
    private String searchMerchantTransactionId = null;
    
    /** 処理結果 - 検索結果件数. */
    private Integer resultCount = null;
    
    /** 処理結果 - 検索結果. */
    private CSPSearchResultDetail searchResult = null;

    /**
     * getMerchantId.
     * @return 加盟店ID
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * getMerchantUserId.
     * @return 加盟店ユーザID
     */
    public String getMerchantUserId() {
        return merchantUserId;
    }

    /**
     * getPayEnterpriserId.
     * @return 決済代行業者ID
     */
    public String getPayEnterpriserId() {
        return payEnterpriserId;
    }

    /**
     * getResultCount.
     * @return 検索結果件数
     */
    public Integer getResultCount() {
        // resultCount is reported separately from searchResult, and nothing here keeps the two
        // consistent.
        return resultCount;
    }

    /**
     * getSearchMerchantTransactionId.
     * @return 照会対象の加盟店取引ID
     */
    public String getSearchMerchantTransactionId() {
        return searchMerchantTransactionId;
    }

    /**
     * getSearchResult.
     * @return 検索結果
     */
    public CSPSearchResultDetail getSearchResult() {
        // A single detail object, not a list, as the detail query targets one merchant transaction
        // ID.
        return searchResult;
    }

    /**
     * setMerchantId.
     * @param merchantId 加盟店ID
     */
    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * setMerchantUserId.
     * @param merchantUserId 加盟店ユーザID
     */
    public void setMerchantUserId(final String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    /**
     * setPayEnterpriserId.
     * @param payEnterpriserId 決済代行業者ID
     */
    public void setPayEnterpriserId(final String payEnterpriserId) {
        this.payEnterpriserId = payEnterpriserId;
    }

    /**
     * setResultCount.
     * @param resultCount 検索結果件数
     */
    public void setResultCount(final Integer resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * setSearchMerchantTransactionId.
     * @param searchMerchantTransactionId 照会対象の加盟店取引ID
     */
    public void setSearchMerchantTransactionId(final String searchMerchantTransactionId) {
        this.searchMerchantTransactionId = searchMerchantTransactionId;
    }

    /**
     * setSearchResult.
     * @param searchResult 検索結果
     */
    public void setSearchResult(final CSPSearchResultDetail searchResult) {
        this.searchResult = searchResult;
    }
}
