package jp.cyvotec.sppay.sdk.dto.others;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * 口座オプション情報(自由に情報を登録できるフィールドを持つ、Paygate用未使用データ) 照会 DTOクラス.
 */
public class CSPOthersOptionalAccountInformationQueryDto implements CSPDto {
    /** 口座識別子 */
    private String accountNum = null;

    /**
     * 口座識別子取得
     *
     * @return 口座識別子
     */
    public String getAccountNum() {
        // Null until set; a blank value is stored as it is.
        return accountNum;
    }

    /**
     * 口座識別子設定
     *
     * @param accountNum 口座識別子
     */
    public void setAccountNum(String accountNum) {
        // Stored as given; any required-field check belongs to a validator.
        this.accountNum = accountNum;
    }
}
