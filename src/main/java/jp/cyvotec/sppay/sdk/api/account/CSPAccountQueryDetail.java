/*
 * Binds CSPApi to a CSPAccountDto input and a detail result DTO for a single-account query.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryDetailResultDto;

public interface CSPAccountQueryDetail extends CSPApi<CSPAccountDto, CSPAccountQueryDetailResultDto> {
}
