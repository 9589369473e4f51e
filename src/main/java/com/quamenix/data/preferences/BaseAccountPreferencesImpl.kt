/*
 * Reads the account values shared by account stores from one SharedPreferences and holds the key
 * constants that AccountPreferencesImpl writes with. Absence is marked by sentinels: -1 for cart
 * numbers and the linkage member id, and null for strings. isFirstStart calls getDeviceHash and
 * getLoginHash, which this class leaves to subclasses, so with multi-region storage its answer
 * depends on the current region.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart
import com.google.gson.Gson
import timber.log.Timber

abstract class BaseAccountPreferencesImpl(
    defaultPreferences: SharedPreferences
) : BaseAccountPreferences {

    protected val sharedPreferences: SharedPreferences = defaultPreferences

    override fun getAccessToken(): String? {
        return sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
    }

    override fun getCart(): Cart? {
        // -1 marks a missing int, so if any part is absent the result is null: cart_no 3 with no
        // cart_num gives null, not a partial Cart.
        val cartId = sharedPreferences.getInt(KEY_CART_NO, -1)
        val productCount = sharedPreferences.getInt(KEY_CART_NUM, -1)
        val cartToken = sharedPreferences.getString(KEY_CART_TOKEN, null)

        return if (cartId == -1 || productCount == -1 || cartToken == null) {
            null
        } else Cart(
            cartId,
            productCount,
            cartToken
        )
    }

    @Suppress("DEPRECATION")
    override fun getEcAccount(): AccountResult? {
        // -1 is the same value clearEcAccount writes, so a cleared linkage reads as null.
        val memberId = sharedPreferences.getLong(KEY_LINKAGE_MEMBER_ID, -1)
        val basketId = sharedPreferences.getString(KEY_LINKAGE_BASKET_ID, null)

        return if (memberId == -1L) null
        else AccountResult(memberId, basketId)
    }

    override fun getMemberId(): String {
        return try {
            // getString throws ClassCastException when the member id was stored as a Long
            sharedPreferences.getString(KEY_MEMBER_ID, "") ?: ""
        } catch (ex: ClassCastException) {
            // A stored Long such as 12345 is returned as "12345"; any other exception yields "".
            sharedPreferences.getLong(KEY_MEMBER_ID, 0).toString()
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Member ID of each region, used in multi region mode
     */
    override val memberIdByRegion: Map<String, String> get() {
        val json = sharedPreferences.getString(KEY_MEMBER_ID_MULTI_REGION, null)
        Timber.tag("EU::Account").d("getMemberIdMultiRegion $json")
        // The cast is unchecked; a missing key or JSON null gives an empty map.
        return json?.let { Gson().fromJson(it, Map::class.java) as? Map<String, String> }
            ?: mapOf()
    }

    override fun isFirstStart(): Boolean {
        val deviceHash = getDeviceHash()
        val loginHash = getLoginHash()
        // Returns true only when both hashes are null.
        return deviceHash == null && loginHash == null
    }

    companion object {
        const val KEY_ACCESS_TOKEN = "accesstoken->token"
        const val KEY_CART_NO = "cart_no"
        const val KEY_CART_NUM = "cart_num"
        const val KEY_CART_TOKEN = "cart_token"

        const val KEY_LINKAGE_MEMBER_ID = "linkage.memberid"
        const val KEY_LINKAGE_BASKET_ID = "linkage.basketId"

        const val KEY_MEMBER_ID = "member_id"

        // use for multi regions
        const val KEY_MEMBER_ID_MULTI_REGION = "member_id_multi_region"
    }
}
