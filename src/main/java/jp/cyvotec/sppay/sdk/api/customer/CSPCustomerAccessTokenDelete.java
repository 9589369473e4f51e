package jp.cyvotec.sppay.sdk.api.customer;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenDeleteDto;
import jp.cyvotec.sppay.sdk.dto.customer.CSPCustomerAccessTokenDeleteResultDto;

/**
 * 会員用アクセストークン削除インターフェース
 *
 */
public interface CSPCustomerAccessTokenDelete extends CSPApi<CSPCustomerAccessTokenDeleteDto, CSPCustomerAccessTokenDeleteResultDto> {
}
