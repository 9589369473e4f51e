/*
 * The request for the instant account-registration input query. Its only field is the bank code,
 * which is null until set.
 */
package jp.cyvotec.sppay.sdk.dto.account.instant;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [即時口座登録入力情報照会]
 */
public class CSPAccountInstantInputInformationQueryDto implements CSPDto {

    /** 金融機関コード */
    private String bankCode = null;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(final String bankCode) {
        this.bankCode = bankCode;
    }
}
