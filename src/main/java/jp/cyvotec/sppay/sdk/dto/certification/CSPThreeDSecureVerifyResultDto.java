package jp.cyvotec.sppay.sdk.dto.certification;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * [3D Secure 認証照合結果]
 */
public class CSPThreeDSecureVerifyResultDto extends CSPResultDtoBase {

    /** 加盟店ID. */
    private String merchantId = null;

    /** 加盟店ユーザID. */
    private String merchantUserId = null;

    /** 3Dセキュア注文番号. */
    private String threeDOrderNum = null;

    /** 3DセキュアメッセージバージョンID. */
    private String threeDMsgVerNum = null;

    /** 3DセキュアトランザクションID. */
    private String threeDXId = null;

    /** 3Dセキュアトランザクションステータス. */
    private String threeDXStatus = null;

    /** 3Dセキュア電子商取引指標. */
    private String threeDEci = null;

    /** 3DセキュアCAVV. */
    private String threeDCAVV = null;

    /** 3DセキュアCAVVアルゴリズム. */
    private String threeDCavvAlgorithm = null;

    /** 利用限度額区分. */
    private String limitType = null;

    /**
     * getLimitType.
     * @return 利用限度額区分
     */
    public String getLimitType() {
        // The limit type sits next to the 3D Secure values so that the caller gets both from one
        // verification result.
        return limitType;
    }

    /**
     * getMerchantId.
     * @return 加盟店ID
     */
    public String getMerchantId() {
        return merchantId;
    }

    /**
     * getMerchantUserId.
     * @return 加盟店ユーザーID
     */
    public String getMerchantUserId() {
        return merchantUserId;
    }

    /**
     * getThreeDCAVV.
     * @return 3DセキュアCAVV
     */
    public String getThreeDCAVV() {
        // The field is spelled threeDCAVV but the algorithm field uses threeDCavvAlgorithm, so
        // mixed capitals must be kept when mapping by name.
        return threeDCAVV;
    }

    /**
     * getThreeDCavvAlgorithm.
     * @return 3DセキュアCAVVアルゴリズム
     */
    public String getThreeDCavvAlgorithm() {
        return threeDCavvAlgorithm;
    }

    /**
     * getThreeDEci.
     * @return 3DセキュアECI値
     */
    public String getThreeDEci() {
        // ECI is stored as a String, so leading zeros in the value survive.
        return threeDEci;
    }

    /**
     * getThreeDMsgVerNum.
     * @return 3DセキュアメッセージバージョンID
     */
    public String getThreeDMsgVerNum() {
        return threeDMsgVerNum;
    }

    /**
     * getThreeDOrderNum.
     * @return 3Dセキュア注文番号
     */
    public String getThreeDOrderNum() {
        return threeDOrderNum;
    }

    /**
     * getThreeDXId.
     * @return 3DセキュアトランザクションID
     */
    public String getThreeDXId() {
        // Every 3D Secure value starts null and is only filled by the setters; nothing here ties
        // the transaction ID and status together.
        return threeDXId;
    }

    /**
     * getThreeDXStatus.
     * @return 3Dセキュアトランザクションステータス
     */
    public String getThreeDXStatus() {
        return threeDXStatus;
    }

    /**
     * setLimitType.
     * @param limitType 利用限度額区分
     */
    public void setLimitType(final String limitType) {
        this.limitType = limitType;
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
     * @param merchantUserId 加盟店ユーザーID
     */
    public void setMerchantUserId(final String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    /**
     * setThreeDCAVV.
     * @param threeDCAVV 3DセキュアCAVV
     */
    public void setThreeDCAVV(final String threeDCAVV) {
        this.threeDCAVV = threeDCAVV;
    }

    /**
     * setThreeDCavvAlgorithm.
     * @param threeDCavvAlgorithm 3DセキュアCAVVアルゴリズム
     */
    public void setThreeDCavvAlgorithm(final String threeDCavvAlgorithm) {
        this.threeDCavvAlgorithm = threeDCavvAlgorithm;
    }

    /**
     * setThreeDEci.
     * @param threeDEci 3DセキュアECI値
     */
    public void setThreeDEci(final String threeDEci) {
        this.threeDEci = threeDEci;
    }

    /**
     * setThreeDMsgVerNum.
     * @param threeDMsgVerNum 3DセキュアメッセージバージョンID
     */
    public void setThreeDMsgVerNum(final String threeDMsgVerNum) {
        this.threeDMsgVerNum = threeDMsgVerNum;
    }

    /**
     * setThreeDOrderNum.
     * @param threeDOrderNum 3Dセキュア注文番号
     */
    public void setThreeDOrderNum(final String threeDOrderNum) {
        this.threeDOrderNum = threeDOrderNum;
    }

    /**
     * setThreeDXId.
     * @param threeDXId 3DセキュアトランザクションID
     */
    public void setThreeDXId(final String threeDXId) {
        this.threeDXId = threeDXId;
    }

    /**
     * setThreeDXStatus.
     * @param threeDXStatus 3Dセキュアトランザクションステータス
     */
    public void setThreeDXStatus(final String threeDXStatus) {
        this.threeDXStatus = threeDXStatus;
    }

}
