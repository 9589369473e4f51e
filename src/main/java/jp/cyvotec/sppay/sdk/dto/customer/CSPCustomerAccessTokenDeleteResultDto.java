/*
 * Result type that adds nothing to what CSPResultDtoBase already declares.
 */
package jp.cyvotec.sppay.sdk.dto.customer;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

public class CSPCustomerAccessTokenDeleteResultDto extends CSPResultDtoBase  {

}
