/*
 * Binds CSPApi to a CSPAccountDto input and a list result DTO for the account list query.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryListResultDto;

public interface CSPAccountQueryList extends CSPApi<CSPAccountDto, CSPAccountQueryListResultDto> {
}
