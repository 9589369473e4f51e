/*
 * Registers or modifies a bank-pay account as a resumable sequence of three states. The first step
 * is the inherited exchange plus a transfer under the subclass's mApiKey, and the second is a
 * notice call under a fixed key. The state field records how far the last call got, so after a
 * failed notice a later exchange retries only the notice. A finished run starts over from
 * registration.
 */
package jp.cyvotec.sppay.sdk.api.account.bankpay;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayNoticeDto;

/**
 * @ingroup bankpay
 * @brief 銀行Pay口座登録ベースクラス
 */
public abstract class CSPAccountBankPayBase extends
        CSPAccountBase<CSPAccountBankPayDto, CSPAccountRegisterResultDto> {

    /**
     * The notice key is the same for register and modify; only the first step's key differs.
     */
    private static final String API_NOTICE_KEY = "account_bankpay_notice";

    /**
     * UNREGISTERD means the first step has not succeeded, UNNOTICED that it has but the notice is
     * still pending, and FINISHED that the notice has succeeded.
     */
    public enum CSPAccountBankPayState {
        UNREGISTERD,
        UNNOTICED,
        FINISHED
    }

    /** @brief api状態 */
    protected CSPAccountBankPayState state = CSPAccountBankPayState.UNREGISTERD;
    /** @brief 銀行Pay口座通知Dto */
    private CSPAccountBankPayNoticeDto accountBankPayNoticeDto = null;

    @Override
    public boolean exchange() {
        // A completed sequence resets here, so the next call registers again instead of doing
        // nothing.
        if (state == CSPAccountBankPayState.FINISHED) {
            state = CSPAccountBankPayState.UNREGISTERD;
        }
        if (state == CSPAccountBankPayState.UNREGISTERD) {
            // On failure the state stays UNREGISTERD, so the next call repeats this step.
            if (!super.exchange()) {
                return mCspResultDto.getResult();
            }
            if (!mConnector.transfer(mApiKey, mCspDto, mCspResultDto)) {
                return mCspResultDto.getResult();
            }
            // This line is reached only when both the exchange and the transfer report success.
            state = CSPAccountBankPayState.UNNOTICED;
        }
        if (state == CSPAccountBankPayState.UNNOTICED) {
            // A retry reuses the cached notice DTO, which keeps the session info and limit type
            // from the registration that succeeded.
            if (accountBankPayNoticeDto == null) {
                accountBankPayNoticeDto = new CSPAccountBankPayNoticeDto();
                accountBankPayNoticeDto.setAccountMethod(mCspDto.getAccountMethod());
                accountBankPayNoticeDto.setAccountType(mCspDto.getAccountType());
                accountBankPayNoticeDto.setAccountLabel(mCspDto.getAccountLabel());
                accountBankPayNoticeDto.setSessionInfo(mCspResultDto.getSessionInfo());
                accountBankPayNoticeDto.setLimitType(mCspResultDto.getLimitType());
            }
            CSPAccountRegisterResultDto resultDto = new CSPAccountRegisterResultDto();
            if (mConnector.exchange(API_NOTICE_KEY, accountBankPayNoticeDto, resultDto)) {
                // The cache is cleared only on success, so a later run builds the DTO again from
                // fresh registration output.
                accountBankPayNoticeDto = null;
                state = CSPAccountBankPayState.FINISHED;
            }
            // The notice result replaces the registration result on both success and failure, so
            // the session info is no longer in mCspResultDto.
            mCspResultDto = resultDto;
        }
        return mCspResultDto.getResult();
    }

}
