package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryResultDto;

/**
 * 口座(即時口座)残高照会
 */
public interface CSPAccountInstantBalanceQuery extends CSPApi<CSPAccountInstantBalanceQueryDto, CSPAccountInstantBalanceQueryResultDto> {
}
