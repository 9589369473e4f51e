package jp.cyvotec.sppay.sdk.api.account.credit;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto;

/**
 * @ingroup credit
 * @brief クレジットカード登録情報変更
 */
public interface CSPAccountCreditModify extends
        CSPApi<CSPAccountCreditDto, CSPAccountRegisterResultDto> {

}
