/*
 * Bank-pay account registration: it supplies the request DTO, the register validator and the
 * first-step API key. The register, transfer and notice sequence comes from the base class.
 */
package jp.cyvotec.sppay.sdk.api.account.bankpay;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;
import jp.cyvotec.sppay.sdk.validator.CSPAccountBankPayRegisterValidator;

/**
 * @ingroup bankpay
 * @brief 銀行Pay口座登録実装クラス
 */
public class CSPAccountBankPayRegisterImpl extends CSPAccountBankPayBase implements
        CSPAccountBankPayRegister {

    /**
     * Set as mApiKey for the first step; the notice step uses the base class's own key.
     */
    private static final String API_KEY = "account_bankpay_register";

    /**
     * @brief コンストラクタ
     */
    public CSPAccountBankPayRegisterImpl() {
        mCspDto = new CSPAccountBankPayDto();
        mCspValidator = new CSPAccountBankPayRegisterValidator();
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        mCspResultDto = new CSPAccountRegisterResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        return isConnectionApiInnerSdkCheck();
    }
}
