package jp.cyvotec.sppay.sdk.api.account.bankpay;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;

/** @ingroup bankpay
 * @brief 銀行Pay口座登録情報変更
 */
public interface CSPAccountBankPayModify extends
        CSPApi<CSPAccountBankPayDto, CSPAccountRegisterResultDto> {

}
