/*
 * Result type adding nothing beyond what CSPResultDtoBase already declares.
 */
package jp.cyvotec.sppay.sdk.dto.customer;

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

public class CSPCustomerAccessTokenRegisterResultDto extends CSPResultDtoBase  {

}
