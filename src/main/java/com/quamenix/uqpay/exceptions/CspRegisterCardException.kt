package com.quamenix.uqpay.exceptions

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase

/**
 * Card check failure; cardInfo and cardMessage carry the CSP response and error text.
 */
class CspRegisterCardException(
    message: String?,

    /**
     * Response data from CSP when card info check in registration
     */
    val cardInfo: CSPResultDtoBase?,

    /**
     * Error message content from CSP when card info check in registration
     */
    val cardMessage: String?,

) : CspRegisterException(message)
