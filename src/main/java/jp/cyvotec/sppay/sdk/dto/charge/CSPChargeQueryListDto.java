package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [決済照会リクエスト]
 */
public class CSPChargeQueryListDto implements CSPDto {
    
    /** 加盟店ID. */
    private String merchantId = null;
    
    /** 検索端末ID. */
    private String searchTerminalId = null;
    
    /** 検索開始日時. */
    private String searchDateFrom = null;
    
    /** 検索終了日時. */
    private String searchDateTo = null;
    
    /** 検索インデックス. */
    private String searchIndex = null;
    
    /** 結果取得件数. */
    private Integer maxNum = null;

    /**
     * getMaxNum.
     * @return 結果取得件数
     */
    public Integer getMaxNum() {
        // maxNum is boxed, so null means no limit was given; no range is checked here.
        return maxNum;
    }

    /**
     * getMerchantId.
     * @return 加盟店ID
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * getSearchDateFrom.
     * @return 検索開始日時
     */
    public String getSearchDateFrom() {
        // The date bounds are Strings whose format is decided outside this class.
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
     * getSearchIndex.
     * @return 検索インデックス
     */
    public String getSearchIndex() {
        // The search index is taken from a previous result's nextSearchIndex to read the following
        // page.
        return searchIndex;
    }

    /**
     * getSearchTerminalId.
     * @return 検索端末ID
     */
    public String getSearchTerminalId() {
        return searchTerminalId;
    }

    /**
     * setMaxNum.
     * @param maxNum 結果取得件数
     */
    public void setMaxNum(final Integer maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * setMerchantId.
     * @param merchantId 加盟店ID
     */
    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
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
     * setSearchIndex.
     * @param searchIndex 検索インデックス
     */
    public void setSearchIndex(final String searchIndex) {
        this.searchIndex = searchIndex;
    }

    /**
     * setSearchTerminalId.
     * @param searchTerminalId 検索端末ID
     */
    public void setSearchTerminalId(final String searchTerminalId) {
        this.searchTerminalId = searchTerminalId;
    }
}
