package jp.cyvotec.sppay.sdk.dto.charge;

import java.util.List;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * [決済照会リクエスト結果]
 */
public class CSPChargeQueryListResultDto extends CSPResultDtoBase {

    /** 処理結果 - 加盟店ID. */
    private String merchantId = null;
    
    /** 処理結果 - 加盟店ユーザID. */
    private String merchantUserId = null;
    
    /** 処理結果 - 決済代行業者ID. */
    private String payEnterpriserId = null;
    
    /** 処理結果 - 検索端末ID. */
    private String searchTerminalId = null;
    
    /** 処理結果 - 検索開始日時. */
    private String searchDateFrom = null;
    
    /** 処理結果 - 検索終了日時. */
    private String searchDateTo = null;
    
    /** 処理結果 - 検索結果件数. */
    private Integer resultCount = null;
    
    /** 処理結果 - 検索結果. */
    private List<CSPSearchResultList> searchResult = null;
    
    /** 処理結果 - 次回検索インデックス. */
    private String nextSearchIndex = null;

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
     * getNextSearchIndex.
     * @return 次回検索インデックス
     */
    public String getNextSearchIndex() {
        // Null or absent means no further page to fetch with CSPChargeQueryListDto.setSearchIndex.
        return nextSearchIndex;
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
        // resultCount may differ from the size of searchResult, as both are set on their own.
        return resultCount;
    }

    /**
     * getSearchDateFrom.
     * @return 検索開始日時
     */
    public String getSearchDateFrom() {
        return searchDateFrom;
    }

    /**
     * getSearchDateTo.
     * @return 検索終了日時
     */
    public String getSearchDateTo() {
        return searchDateTo;
    }

    /**
     * getSearchResult.
     * @return 検索結果
     */
    public List<CSPSearchResultList> getSearchResult() {
        // The stored List is returned directly, so changes made by the caller affect this result;
        // it may be null.
        return searchResult;
    }

    /**
     * getSearchTerminalId.
     * @return 検索端末ID
     */
    public String getSearchTerminalId() {
        return searchTerminalId;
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
     * setNextSearchIndex.
     * @param nextSearchIndex 次回検索インデックス
     */
    public void setNextSearchIndex(final String nextSearchIndex) {
        this.nextSearchIndex = nextSearchIndex;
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
     * setSearchDateFrom.
     * @param searchDateFrom 検索開始日時
     */
    public void setSearchDateFrom(final String searchDateFrom) {
        this.searchDateFrom = searchDateFrom;
    }

    /**
     * setSearchDateTo.
     * @param searchDateTo 検索終了日時
     */
    public void setSearchDateTo(final String searchDateTo) {
        this.searchDateTo = searchDateTo;
    }

    /**
     * setSearchResult.
     * @param searchResult 検索結果
     */
    public void setSearchResult(final List<CSPSearchResultList> searchResult) {
        this.searchResult = searchResult;
    }

    /**
     * setSearchTerminalId.
     * @param searchTerminalId 検索端末ID
     */
    public void setSearchTerminalId(final String searchTerminalId) {
        this.searchTerminalId = searchTerminalId;
    }
}
