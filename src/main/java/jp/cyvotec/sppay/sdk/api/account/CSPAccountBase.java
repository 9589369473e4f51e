/*
 * Abstract parent for account APIs that adds nothing to the CSPApiBase execute flow and helpers.
 */
package jp.cyvotec.sppay.sdk.api.account;

import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

public abstract class CSPAccountBase<I extends CSPDto, O extends CSPResultDtoBase> extends CSPApiBase<I, O> {

}
