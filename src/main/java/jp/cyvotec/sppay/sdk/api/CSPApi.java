/*
 * Generic contract for an API call: run it with execute, then read its input and result DTOs.
 */
package jp.cyvotec.sppay.sdk.api;

import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

public interface CSPApi <I extends CSPDto, O extends CSPResultDtoBase> {

    /**
     * CSP API エクスキューター
     * @return Result
     */
    boolean execute();

    I getDto();

    O getResultDto();
}
