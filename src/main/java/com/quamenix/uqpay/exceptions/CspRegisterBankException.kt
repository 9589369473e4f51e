package com.quamenix.uqpay.exceptions

import csp.CspResponse

/**
 * Bank check failure; bankInfo and bankMessage carry the CSP response and error text.
 */
class CspRegisterBankException(
    message: String?,

    /**
     * Response data from CSP when bank info check in registration
     */
    val bankInfo: CspResponse?,

    /**
     * Error message content from CSP when bank info check in registration
     */
    val bankMessage: String?,

) : CspRegisterException(message)
