package jp.cyvotec.sppay.sdk.dto.account.paypay;

/**
 * [外部決済アカウント紐付け]
 */
public class CSPAccountPayPayRegisterDto extends CSPAccountPayPayDto {
    
    /** 加盟店ユーザID */
    private String merchantUserId = null;
    
    /** 認証情報キー. */
    private String authKey = null;

    /**
     * コンストラクタ.
     * 外部決済に登録するために必要なパラメータをDTO形式で定義（登録用）
     * ・認証確認結果 (CSPAccountPayPayCertifiedResultDto) から authKeyの設定
     * ・その他接続確認パラメーター (CSPAccountPayPayDto) のコピー
     *
     * @param dto 外部決済接続確認定義
     * @param certifiedResultDto 外部決済認証確認結果定義
     */
    public CSPAccountPayPayRegisterDto(final CSPAccountPayPayDto dto, final CSPAccountPayPayCertifiedResultDto certifiedResultDto) {
        // Every value is copied by reference from dto at construction; a later change to dto is
        // not seen by this object, and a null dto or certifiedResultDto throws
        // NullPointerException here.
        setAccountType(dto.getAccountType());
        setAccountLabel(dto.getAccountLabel());        
        setLimitType(dto.getLimitType());        
        setOptionalData1(dto.getOptionalData1());
        setOptionalData2(dto.getOptionalData2());
        setOptionalData3(dto.getOptionalData3());
        setOptionalData4(dto.getOptionalData4());
        setOptionalData5(dto.getOptionalData5());
        // authKey comes only from the certification result, while merchantUserId is not set here
        // and stays null until setMerchantUserId is called.
        setAuthKey(certifiedResultDto.getAuthKey());
    }
    
    /**
     * getAuthKey.
     * @return 承認キー
     */
    public String getAuthKey() {
        return authKey;
    }

    /**
     * getMerchantUserId.
     * @return 加盟店ユーザID
     */
    public String getMerchantUserId() {
        return merchantUserId;
    }
    
    /**
     * setAuthKey.
     * @param authKey 承認キー
     */
    public void setAuthKey(final String authKey) {
        this.authKey = authKey;
    }

    /**
     * setMerchantUserId.
     * @param merchantUserId 加盟店ユーザID
     */
    public void setMerchantUserId(final String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }
}
