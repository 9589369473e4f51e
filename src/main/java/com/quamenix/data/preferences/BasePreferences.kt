/*
 * Declares reads for the terms-of-service version and the welcome-coupon flag.
 */
package com.quamenix.data.preferences

interface BasePreferences {
    fun getTermsOfServicesVersion(): Int?
    fun hasReceivedWelcomeCoupon(): Boolean
}
