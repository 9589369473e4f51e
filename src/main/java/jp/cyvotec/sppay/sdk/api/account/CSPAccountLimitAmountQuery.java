/*
 * Binds CSPApi to the limit-amount query DTO and its matching result DTO, unlike the other account
 * calls, which share CSPAccountDto input.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryResultDto;

public interface CSPAccountLimitAmountQuery extends CSPApi<CSPAccountLimitAmountQueryDto, CSPAccountLimitAmountQueryResultDto> {
}
