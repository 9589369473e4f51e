package jp.cyvotec.sppay.sdk.api.others;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.others.CSPOthersOptionalAccountInformationQueryDto;
import jp.cyvotec.sppay.sdk.dto.others.CSPOthersOptionalAccountInformationQueryResultDto;

/**
 * 任意情報紐付会員情報照会のインターフェイス
 *
 */
public interface CSPOthersOptionalAccountInformationQuery extends CSPApi<CSPOthersOptionalAccountInformationQueryDto, CSPOthersOptionalAccountInformationQueryResultDto> {
}
