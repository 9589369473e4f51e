/*
 * Extends the base account contract with legacy reads (FCM registration id, a V6 marker, barcode
 * scan history) and an erase operation.
 */
package com.quamenix.data.preferences

import com.quamenix.data.preferences.entity.OldBarcode

interface OldAccountPreferences : BaseAccountPreferences {

    fun getFCMRegistrationId(): String

    fun previousVersionWasV6(): Boolean

    fun getBarcodeScanHistory(): List<OldBarcode>

    fun erase()
}
