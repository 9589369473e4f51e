/*
 * Declares the account reads shared by account stores: device and login hashes, member id,
 * per-region member ids, access token, cart and the legacy EC account.
 */
package com.quamenix.data.preferences

import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

interface BaseAccountPreferences {
    fun isFirstStart(): Boolean

    fun getDeviceHash(): String?
    fun getLoginHash(): String?
    fun getMemberId(): String
    val memberIdByRegion: Map<String, String>
    fun getAccessToken(): String?
    fun getCart(): Cart?
    @Deprecated("Legacy way to hold the id of EC")
    fun getEcAccount(): AccountResult?
}
