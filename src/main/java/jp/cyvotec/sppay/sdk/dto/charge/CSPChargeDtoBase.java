package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [加盟店から決済を実行する際のリクエストパラメータ]
 */
public class CSPChargeDtoBase implements CSPDto {
    
    /** 加盟店ID. */
    private String merchantId = null;
    
    /** 端末ID. */
    private String terminalId = null;
    
    /** 端末取引ID. */
    private String terminalTransactionId = null;
    
    /** 加盟店取引ID. */
    private String merchantTransactionId = null;
    
    /** 決済金額. */
    private Integer amount = null;
    
    /** ユーザ端末ID. */
    private String userDeviceId = null;
    
    /** ユーザ端末グループID. */
    private String userDeviceGroupId = null;
    
    /** 正当性確認鍵番号. */
    private String processorAuthenticationKeyIndex = null;
    
    /** メッセージ正当性. */
    private String MAC = null;
    
    /**
     * getAmount.
     * @return 決済金額
     */
    public Integer getAmount() {
        // The amount is an Integer, so the largest amount it can hold is Integer.MAX_VALUE; null
        // means not set.
        return amount;
    }
    
    /**
     * getMAC.
     * @return MAC値
     */
    public String getMAC() {
        // Field and accessors use MAC in capitals, which gives a bean property name that differs
        // from the camelCase used by the others.
        return MAC;
    }
    
    /**
     * getMerchantId.
     * @return 加盟店ID
     */
    public String getMerchantId() {
        return merchantId;
    }
    
    /**
     * getMerchantTransactionId.
     * @return 加盟店取引ID
     */
    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }
    
    /**
     * getProcessorAuthenticationKeyIndex.
     * @return Processor正当性確認鍵ID
     */
    public String getProcessorAuthenticationKeyIndex() {
        // The key index is stored apart from the MAC so that the receiver can tell which key to
        // check the MAC with.
        return processorAuthenticationKeyIndex;
    }

    /**
     * getTerminalId.
     * @return 端末ID
     */
    public String getTerminalId() {
        return terminalId;
    }
    
    /**
     * getTerminalTransactionId.
     * @return 端末取引ID
     */
    public String getTerminalTransactionId() {
        return terminalTransactionId;
    }
    
    /**
     * getUserDeviceGroupId.
     * @return ユーザ端末グループID
     */
    public String getUserDeviceGroupId() {
        return userDeviceGroupId;
    }
    
    /**
     * getUserDeviceId.
     * @return ユーザ端末ID
     */
    public String getUserDeviceId() {
        return userDeviceId;
    }

    /**
     * setAmount.
     * @param amount 決済金額
     */
    public void setAmount(final Integer amount) {
        this.amount = amount;
    }
    

    /**
     * setMAC.
     * @param MAC MAC値
     */
    public void setMAC(final String MAC) {
        this.MAC = MAC;
    }
    
    /**
     * setMerchantId.
     * @param merchantId 加盟店ID
     */
    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }
    
    /**
     * setMerchantTransactionId.
     * @param merchantTransactionId 加盟店取引ID
     */
    public void setMerchantTransactionId(final String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    /**
     * setProcessorAuthenticationKeyIndex.
     * @param processorAuthenticationKeyIndex Processor正当性確認鍵ID
     */
    public void setProcessorAuthenticationKeyIndex(final String processorAuthenticationKeyIndex) {
        this.processorAuthenticationKeyIndex = processorAuthenticationKeyIndex;
    }

    /**
     * setTerminalId.
     * @param terminalId 端末ID
     */
    public void setTerminalId(final String terminalId) {
        this.terminalId = terminalId;
    }
    
    /**
     * setTerminalTransactionId.
     * @param terminalTransactionId 端末取引ID
     */
    public void setTerminalTransactionId(final String terminalTransactionId) {
        this.terminalTransactionId = terminalTransactionId;
    }
    
    /**
     * setUserDeviceGroupId.
     * @param userDeviceGroupId ユーザ端末グループID
     */
    public void setUserDeviceGroupId(final String userDeviceGroupId) {
        this.userDeviceGroupId = userDeviceGroupId;
    }
    
    /**
     * setUserDeviceId.
     * @param userDeviceId ユーザ端末ID
     */
    public void setUserDeviceId(final String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }
}
