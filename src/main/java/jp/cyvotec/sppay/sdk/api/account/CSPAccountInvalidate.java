/*
 * Binds CSPApi to a CSPAccountDto input and a CSPAccountResultDto output for account invalidation.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;

public interface CSPAccountInvalidate extends CSPApi<CSPAccountDto, CSPAccountResultDto> {
}
