/*
 * Reads the terms-of-service version and the welcome-coupon flag from the given SharedPreferences,
 * which subclasses reach through the protected sharedPreferences field.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences

open class BasePreferencesImpl constructor(defaultPreferences: SharedPreferences) :
    BasePreferences {

    protected val sharedPreferences: SharedPreferences = defaultPreferences

    override fun getTermsOfServicesVersion(): Int? {
        val result = sharedPreferences.getInt(KEY_TERMS_OF_SERVICES_VERSION, -1)
        // -1 marks an absent version, so a stored -1 also reads as null.
        if (result == -1) return null
        return result
    }

    override fun hasReceivedWelcomeCoupon(): Boolean {
        return sharedPreferences.getBoolean(KEY_WELCOMECOUPON_FLG, false)
    }

    companion object {
        const val KEY_WELCOMECOUPON_FLG = "welcomecoupon_flg"
        const val KEY_TERMS_OF_SERVICES_VERSION = "terms_of_service_version"
    }
}
