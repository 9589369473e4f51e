/*
 * Runs instant-account registration as a sequence that can be resumed. First comes the inherited
 * account exchange, then a transfer through the connector unless the request says none is needed,
 * then a notice call under its own key. The state field records how far the sequence got, so a
 * later exchange call continues at the step that failed.
 */
package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.api.account.CSPAccountBase;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantNoticeDto;

/**
 * 口座(即時)登録API向け基底クラス
 */
public abstract class CSPAccountInstantBase extends CSPAccountBase<CSPAccountInstantDto, CSPAccountRegisterResultDto> {
    private static final String API_NOTICE_KEY = "account_instant_notice";

    public enum CSPAccountInstantState {
        UNREGISTERD,
        UNNOTICED,
        FINISHED,
    }

    /**
     * Kept between exchange calls; only a successful notice or a registration that needs no
     * transfer reaches FINISHED.
     */
    protected CSPAccountInstantState state = CSPAccountInstantState.UNREGISTERD;

    @Override
    public boolean exchange() {

        // 状態リセット
        if (state == CSPAccountInstantState.FINISHED) {
            // A finished sequence starts over, so calling exchange again after success registers
            // again.
            state = CSPAccountInstantState.UNREGISTERD;
        }

        // 未登録状態ならば登録処理
        if (state == CSPAccountInstantState.UNREGISTERD) {
            // 口座登録処理
            if (!super.exchange()) {
                return mCspResultDto.getResult();
            }

            // 外部連携が必要かどうか
            if (mCspDto.getIsRequiredTransfer() != null && !mCspDto.getIsRequiredTransfer()) {
                // Only an explicit false skips both the transfer and the notice; null is handled
                // like true.
                state = CSPAccountInstantState.FINISHED;
            } else {
                // 口座情報登録処理のため遷移処理
                if (!mConnector.transfer(mApiKey, mCspDto, mCspResultDto)) {
                    // State stays UNREGISTERD, so the next call repeats the registration as well.
                    return mCspResultDto.getResult();
                }

                // 遷移処理成功時にのみ通知待ちにする
                state = CSPAccountInstantState.UNNOTICED;
            }
        }

        // 報告処理時
        if (state == CSPAccountInstantState.UNNOTICED) {
            // 初回は通知DTOを作成
            if (accountInstantNoticeDto == null) {
                // Built once and kept while notices fail, so retries resend the session info from
                // the first registration.
                accountInstantNoticeDto = new CSPAccountInstantNoticeDto();
                accountInstantNoticeDto.setAccountMethod(mCspDto.getAccountMethod());
                accountInstantNoticeDto.setAccountLabel(mCspDto.getAccountLabel());
                accountInstantNoticeDto.setActivation(mCspDto.getActivation());
                accountInstantNoticeDto.setSessionInfo(mCspResultDto.getSessionInfo());
            }

            CSPAccountRegisterResultDto resultDto = new CSPAccountRegisterResultDto();

            // 口座通知の実行
            if (mConnector.exchange(API_NOTICE_KEY, accountInstantNoticeDto, resultDto)) {
                accountInstantNoticeDto = null;
                state = CSPAccountInstantState.FINISHED;
            }
            // The notice result replaces the registration result whether or not the notice
            // succeeded.
            mCspResultDto = resultDto;
        }

        return mCspResultDto.getResult();

    }

    /**
     * 口座通知ＤＴＯ
     */
    private CSPAccountInstantNoticeDto accountInstantNoticeDto = null;

}
