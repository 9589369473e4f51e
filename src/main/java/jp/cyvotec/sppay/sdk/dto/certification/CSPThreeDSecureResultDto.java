package jp.cyvotec.sppay.sdk.dto.certification;

import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditDelegate;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

import org.json.JSONObject;

/**
 * [3D Secure 結果]
 */
public class CSPThreeDSecureResultDto extends CSPResultDtoBase {
    
    /** 処理結果 - 加盟店ID. */
    private String merchantId = null;
    
    /** 処理結果 - 加盟店ユーザID. */
    private String merchantUserId = null;
    
    /** 処理結果 - MPIホスティング情報. */
    private JSONObject mpiHostingInfo = null;
    
    /** 処理結果 - バックグラウンドコネクトURL. */
    private String bgConnectUrl = null;
    
    /* 追加情報 */
    /** クレジットデリゲート. */
    private CSPAccountCreditDelegate delegate = null;
    
    /**
     * getBgConnectUrl.
     * @return バックグラウンドコネクトURL
     */
    public String getBgConnectUrl() {
        // Null until the result is filled in.
        return bgConnectUrl;
    }

    /**
     * getDelegate.
     * @return クレジットデリゲート
     */
    public CSPAccountCreditDelegate getDelegate() {
        // The delegate is extra state carried along with the result; unlike the other fields it is
        // not a response value, and it holds whatever reference was passed.
        return delegate;
    }

    /**
     * getMerchantId.
     * @return 加盟店ID.
     */
    public String getMerchantId() {
        return this.merchantId;
    }
    
    /**
     * getMerchantUserId.
     * @return 加盟店ユーザID
     */
    public String getMerchantUserId() {
        return this.merchantUserId;
    }

    /**
     * getMpiHostingInfo.
     * @return MPIホスティング情報
     */
    public JSONObject getMpiHostingInfo() {
        // The same JSONObject that was set is returned, so changes made by the caller show up in
        // this result.
        return mpiHostingInfo;
    }

    /**
     * setBgConnectUrl.
     * @param bgConnectUrl バックグラウンドコネクトURL
     */
    public void setBgConnectUrl(final String bgConnectUrl) {
        this.bgConnectUrl = bgConnectUrl;
    }

    /**
     * setDelegate.
     * @param delegate クレジットデリゲート
     */
    public void setDelegate(final CSPAccountCreditDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * setMerchantId.
     * @param merchantId 加盟店ID.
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
     * setMpiHostingInfo.
     * @param mpiHostingInfo MPIホスティング情報
     */
    public void setMpiHostingInfo(final JSONObject mpiHostingInfo) {
        this.mpiHostingInfo = mpiHostingInfo;
    }
}
