package jp.cyvotec.sppay.sdk.api.account.instant;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;

/**
 * 口座(即時口座)修正
 */
public interface CSPAccountInstantModify extends CSPApi<CSPAccountInstantDto, CSPAccountRegisterResultDto> {
}
