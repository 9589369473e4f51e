package com.quamenix.uqpay.exceptions

import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase

/**
 * Bank check failure; bankInfo and bankMessage carry the CSP response and error text.
 */
class CspRegisterBankException(
    message: String?,

    /**
     * Response data from CSP when bank info check in registration
     */
    val bankInfo: CSPResultDtoBase?,

    /**
     * Error message content from CSP when bank info check in registration
     */
    val bankMessage: String?,

) : CspRegisterException(message)
