/*
 * Pairs a bonus month with a per-bonus payment amount in a Serializable bean. The explicit
 * serialVersionUID means recompiling the class does not change the stream ID that is checked on
 * deserialization.
 */
package jp.cyvotec.sppay.sdk.dto.charge;

import java.io.Serializable;

/**
 * [ボーナス払い情報]
*/
public class CSPBonusInfo implements Serializable {
    
    /** serialVersionUID. */
    private static final long serialVersionUID = 2629935311430817061L;
    
    /** ボーナス月. */
    private String bonusMonth = null;
    
    /** ボーナス毎支払い額. */
    private Integer amountPerBonus = null;

    /**
     * getAmountPerBonus.
     * @return ボーナス毎支払い額
     */
    public Integer getAmountPerBonus() {
        // This is a boxed Integer, so null means the amount was never set, as distinct from 0.
        return amountPerBonus;
    }

    /**
     * getBonusMonth.
     * @return ボーナス月
     */
    public String getBonusMonth() {
        return bonusMonth;
    }

    /**
     * setAmountPerBonus.
     * @param amountPerBonus ボーナス毎支払い額
     */
    public void setAmountPerBonus(final Integer amountPerBonus) {
        this.amountPerBonus = amountPerBonus;
    }

    /**
     * setBonusMonth.
     * @param bonusMonth ボーナス月
     */
    public void setBonusMonth(final String bonusMonth) {
        this.bonusMonth = bonusMonth;
    }
}
