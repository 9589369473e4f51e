/*
 * Empty request type implementing CSPDto, with no fields of its own.
 */
package jp.cyvotec.sppay.sdk.dto.customer;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

public class CSPCustomerAccessTokenDeleteDto implements CSPDto {

}
