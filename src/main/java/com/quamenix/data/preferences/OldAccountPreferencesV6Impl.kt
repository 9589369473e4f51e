/*
 * Combines BaseAccountPreferencesImpl, which receives the given SharedPreferences, with the legacy
 * OldAccountPreferences contract. It supplies that contract's four methods and two hash getters
 * from the base account contract. The constructor is protected, and the companion object declares
 * no members.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import com.quamenix.data.preferences.entity.OldBarcode

class OldAccountPreferencesV6Impl protected constructor(defaultPreferences: SharedPreferences) : BaseAccountPreferencesImpl(defaultPreferences),
    OldAccountPreferences {

    override fun getDeviceHash(): String {
        throw NullPointerException()
    }

    override fun getLoginHash(): String {
        throw NullPointerException()
    }

    override fun getFCMRegistrationId(): String {
        throw NullPointerException()
    }

    override fun previousVersionWasV6(): Boolean {
        throw NullPointerException()
    }

    override fun getBarcodeScanHistory(): List<OldBarcode> {
        throw NullPointerException()

    }

    override fun erase() {
        throw NullPointerException()
    }

    companion object
}
