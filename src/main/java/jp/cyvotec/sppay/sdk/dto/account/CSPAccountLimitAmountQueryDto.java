/*
 * The request payload for the limit-amount query. The bank code is its only field, stored as given
 * and null until set.
 */
package jp.cyvotec.sppay.sdk.dto.account;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * 限度額照会APIリクエストDTO
 */
public class CSPAccountLimitAmountQueryDto implements CSPDto {

    /** 金融機関コード */
    private String bankCode = null;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }
}
