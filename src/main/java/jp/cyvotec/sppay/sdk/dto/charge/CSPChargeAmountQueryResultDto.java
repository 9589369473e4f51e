package jp.cyvotec.sppay.sdk.dto.charge;

/**
 * [利用金額照会結果]
 */
public class CSPChargeAmountQueryResultDto extends CSPChargeResultDtoBase {
    
    /** 処理結果 - 利用金額. */
    private Integer useAmount = null;
    
    /**
     * getUseAmount.
     * @return 利用金額
     */
    public Integer getUseAmount() {
        // Boxed Integer; null means no amount was returned, not zero.
        return useAmount;
    }

    /**
     * setUseAmount.
     * @param useAmount 利用金額
     */
    public void setUseAmount(final Integer useAmount) {
        this.useAmount = useAmount;
    }
}
