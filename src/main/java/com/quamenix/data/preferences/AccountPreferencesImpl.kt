/*
 * Stores account and session state in one SharedPreferences store held by
 * BaseAccountPreferencesImpl, which also reads the access token, cart, EC linkage and member id
 * under shared key constants. With multiRegion set, device hash, login hash, session id and member
 * id live in JSON maps keyed by the region id from RegionPreferences. Reads parse the whole map
 * and pick the current region; writes parse it, replace one entry and store the map again. Login
 * flags, basket, cart count, cookie, OneTrust values and the rest are single keys shared by all
 * regions. Some writes use commit, which writes synchronously, and the others use apply.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart
import com.google.gson.Gson
import timber.log.Timber

/**
 * @param defaultPreferences holds the account keys such as
 *                           "logged in"
 *                           "key_is_logged_in_native"
 *
 * [multiRegion] when true, device hash, login hash, session id and member id are kept per region
 */
open class AccountPreferencesImpl(
    defaultPreferences: SharedPreferences,
    private val regionPreferences: RegionPreferences,
    private val multiRegion: Boolean
) : BaseAccountPreferencesImpl(defaultPreferences), AccountPreferences {

    /**
     * In single-region mode this reads one plain key. In multi-region mode it looks up the current
     * region in deviceHashByRegion, using "" when no region is set, and a missing entry gives
     * null.
     */
    override fun getDeviceHash(): String? =
        if (!multiRegion) sharedPreferences.getString("uqapp_device_hash", null) else {
            deviceHashByRegion.get(regionPreferences.get() ?: "")
        }

    /**
     * Takes the same two paths as getDeviceHash, over the login hash key and loginHashByRegion.
     */
    override fun getLoginHash(): String? =
        if (!multiRegion) sharedPreferences.getString("uqapp_login_hash", null) else {
            loginHashByRegion.get(regionPreferences.get() ?: "")
        }

    /**
     * deviceHash for each region
     */
    override val deviceHashByRegion: Map<String, String?>
        get() {
            // The whole map is one JSON string, for example {"eu":"h1","us":"h2"}, so
            // getDeviceHash with region "us" returns "h2".
            val json = sharedPreferences.getString("uqapp_device_hash_multi_region", null)
            Timber.tag("EU::Account").d("getDeviceHashAllRegion $json")
            // If nothing is stored, or the string parses to JSON null, the result is an empty map,
            // so callers always get a Map and never null. The cast to String values is unchecked.
            return json?.let { Gson().fromJson(it, Map::class.java) as? Map<String, String?> }
                ?: mapOf()
        }

    /**
     * loginHash for each region
     */
    override val loginHashByRegion: Map<String, String?>
        get() {
            // Uses the same JSON layout and empty-map fallback as deviceHashByRegion.
            val json = sharedPreferences.getString("uqapp_login_hash_multi_region", null)
            return json?.let { Gson().fromJson(it, Map::class.java) as? Map<String, String?> }
                ?: mapOf()
        }

    override fun putMemberId(memberId: String) {
        if (multiRegion) {
            // Without a region id, the entry is stored under the key "".
            val regionId = regionPreferences.get() ?: ""
            // This read-modify-write keeps the ids of other regions: {"eu":"1"} with region "us"
            // and id "2" is saved as {"eu":"1","us":"2"}.
            val memberIdsMultiRegion = memberIdByRegion.toMutableMap()
            memberIdsMultiRegion[regionId] = memberId
            Timber.tag("EU::Account").d("putMemberIdMultiRegion $memberIdsMultiRegion")
            // commit writes synchronously here, while the single-region branch below uses apply.
            sharedPreferences.edit()
                .putString(KEY_MEMBER_ID_MULTI_REGION, Gson().toJson(memberIdsMultiRegion))
                .commit()
        } else {
            // The id is stored as a String; the base getMemberId also copes with a Long under this
            // key.
            sharedPreferences.edit().putString(KEY_MEMBER_ID, memberId).apply()
        }
    }

    override fun putDeviceHash(deviceHash: String?) {
        if (!multiRegion) {
            sharedPreferences.edit()
                .putString("uqapp_device_hash", deviceHash)
                .commit()
        } else {
            // An empty or missing region id drops the write, so no hash is stored under "".
            val regionId = regionPreferences.get() ?: ""
            if (regionId.isNotEmpty()) {
                val deviceHashMultiRegion = deviceHashByRegion.toMutableMap()
                deviceHashMultiRegion[regionId] = deviceHash
                // This branch uses apply, unlike the commit in the single-region branch.
                sharedPreferences.edit()
                    .putString("uqapp_device_hash_multi_region", Gson().toJson(deviceHashMultiRegion))
                    .apply()
            }
        }
    }

    override fun putLoginHash(loginHash: String?) {
        if (!multiRegion) {
            sharedPreferences.edit()
                .putString("uqapp_login_hash", loginHash)
                .commit()
        } else {
            val regionId = regionPreferences.get() ?: ""
            // Applies the same empty-region guard and read-modify-write as putDeviceHash, over the
            // login hash map.
            if (regionId.isNotEmpty()) {
                val loginHashMultiRegion = loginHashByRegion.toMutableMap()
                loginHashMultiRegion[regionId] = loginHash
                sharedPreferences.edit()
                    .putString("uqapp_login_hash_multi_region", Gson().toJson(loginHashMultiRegion))
                    .apply()
            }
        }
    }

    override val sessionId: String?
        get() {
            return if (!multiRegion) {
                sharedPreferences.getString("session_id", null)
            } else {
                // Returns the current region's entry from sessionIdByRegion, or null when it is
                // absent. The region id defaults to "".
                sessionIdByRegion.get(regionPreferences.get() ?: "")
            }
        }

    override fun getMemberId(): String {
        if (multiRegion) {
            // A missing region entry gives "", which matches the default of the single-region
            // reader.
            return memberIdByRegion.get(regionPreferences.get() ?: "") ?: ""
        } else {
            return super.getMemberId()
        }
    }

    override fun putHasLinkage(linked: Boolean) {
        sharedPreferences.edit().putBoolean("linked", linked).apply()
    }

    override val hasLinkage: Boolean
        get() = sharedPreferences.getBoolean("linked", false)

    override fun putEmail(email: String) {
        sharedPreferences.edit().putString("email", email).apply()
    }

    override val email: String?
        get() = sharedPreferences.getString("email", null)

    override val isLoggedIn: Boolean get() {
        // The key contains a space and must match the literal that clearLoginData resets.
        return sharedPreferences.getBoolean("logged in", false)
    }

    override fun putIsLoggedIn(loggedIn: Boolean) {
        sharedPreferences.edit()
            .putBoolean("logged in", loggedIn)
            .apply()
    }

    /**
     * This flag is separate from isLoggedIn; clearLoginData resets both to false.
     */
    override fun getIsLoggedInNative(): Boolean =
        sharedPreferences.getBoolean("key_is_logged_in_native", false)

    override fun putIsLoggedInNative(loggedInNative: Boolean) {
        sharedPreferences.edit()
            .putBoolean("key_is_logged_in_native", loggedInNative)
            .apply()
    }

    /**
     * SessionId for each region
     */
    override val sessionIdByRegion: Map<String, String?>
        get() {
            // Uses the same JSON map layout and empty-map fallback as the hash maps.
            val json = sharedPreferences.getString("session_id_multi_region", null)
            return json?.let { Gson().fromJson(it, Map::class.java) as? Map<String, String?> }
                ?: mapOf()
        }

    /**
     * Save sessionId for each region
     */
    private fun saveSessionIdForRegion(sessionId: String?) {
        // Called by putSessionId in multi-region mode and by clearLoginData in either mode. An
        // empty region id skips the write.
        val regionId = regionPreferences.get() ?: ""
        if (regionId.isNotEmpty()) {
            val sessionIdMultiRegion = sessionIdByRegion.toMutableMap()
            sessionIdMultiRegion[regionId] = sessionId
            // Committed at once, on its own editor.
            sharedPreferences.edit()
                .putString("session_id_multi_region", Gson().toJson(sessionIdMultiRegion))
                .commit()
        }
    }

    override fun putSessionId(sessionId: String) {
        if (!multiRegion) {
            sharedPreferences.edit().putString("session_id", sessionId).apply()
        } else {
            saveSessionIdForRegion(sessionId)
        }
    }

    override fun clearCartProductsCount() {
        // Removing the key makes cartProductsCount fall back to 0.
        sharedPreferences.edit().remove("key_cart_products_count").apply()
    }

    override fun clearEcAccount() {
        // -1 is the value getEcAccount treats as no account, so getEcAccount returns null after
        // this.
        sharedPreferences.edit()
            .putLong(KEY_LINKAGE_MEMBER_ID, -1L)
            .putString(KEY_LINKAGE_BASKET_ID, "")
            .apply()
    }

    override fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean) {
        // All changes go through one editor applied at the end, except the per-region session id,
        // which saveSessionIdForRegion commits separately before this apply. Values are
        // overwritten with false, "" or -1 rather than removed, so basketId and email read back as
        // "" and not null.
        val editor = sharedPreferences.edit()
        editor.putLong(KEY_LINKAGE_MEMBER_ID, -1L)
        editor.putString(KEY_LINKAGE_BASKET_ID, "")
        editor.putBoolean("logged in", false)
        editor.putBoolean("key_is_logged_in_native", false)
        // basket_id keeps its value when clearBasketId is false.
        if (clearBasketId) {
            editor.putString("basket_id", "")
        }
        editor.putBoolean("linked", false)
        editor.putString("email", "")
        if (clearSessionId) {
            editor.putString("session_id", "")
            // Also blanks the current region's session entry, whatever the value of multiRegion.
            saveSessionIdForRegion("")
        }
        editor.putString("linkage.sub", "")
        editor.apply()
    }

    override val basketETag: String?
        get() = sharedPreferences.getString("etag_id", null)

    override val basketId: String?
        get() = sharedPreferences.getString("basket_id", null)

    override val cartProductsCount: Int
        get() = sharedPreferences.getInt("key_cart_products_count", 0)

    override val cookie: String?
        get() = sharedPreferences.getString("cookie", null)

    override val deviceId: String?
        get() = sharedPreferences.getString("device_id", null)

    override val generatedUUID: String?
        get() = sharedPreferences.getString("generated_uuid", null)

    /**
     * An absent key yields the default "".
     */
    override val guestSub: String
        get() = sharedPreferences.getString("guest.sub", "")!!

    override val necessaryRetrieveMemberId: Boolean
        get() = sharedPreferences.getBoolean("necessary_retrieve_member_id", false)

    override val oneTrustProfileRenamedCountry: String
        get() = sharedPreferences.getString("one_trust_profile_renamed_country", "")!!

    override val oneTrustToken: String
        get() = sharedPreferences.getString("onetrust_token", "")!!

    /**
     * Uses the same "" default, with ?: "" instead of a non-null assertion.
     */
    override val registrationStatus: String
        get() = sharedPreferences.getString("registration_status", "") ?: ""

    /**
     * This is the same key that putSub writes and clearLoginData blanks.
     */
    override val sub: String
        get() = sharedPreferences.getString("linkage.sub", "")!!

    override fun isOneTrustProfileRenamed(): Boolean {
        return sharedPreferences.getBoolean("is_one_trust_profile_renamed", false)
    }

    override val isWithdrawn: Boolean get() {
        return sharedPreferences.getBoolean("withdrawn", false)
    }

    /**
     * Copies another store's account state into this one without clearing anything here. The
     * member id goes through putMemberId, so in multi-region mode it lands under the current
     * region. A present EC account is stored, marks the user as logged in and sets basket_id to
     * its basket id, or to "" when that is null. The cart and access token are copied only when
     * the source holds them.
     */
    @Suppress("DEPRECATION")
    override fun merge(otherAccountPreferences: BaseAccountPreferences) {
        putMemberId(otherAccountPreferences.getMemberId())
        val ecAccount = otherAccountPreferences.getEcAccount()
        if (ecAccount != null) {
            putEcAccount(ecAccount)
            putIsLoggedIn(true)
            putBasketId(ecAccount.basketId ?: "")
        }
        otherAccountPreferences.getCart()?.let { putCart(it) }
        otherAccountPreferences.getAccessToken()?.let { putAccessToken(it) }
    }

    override fun putAccessToken(accessToken: String) {
        sharedPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
    }

    override fun putBasketETag(eTag: String) {
        val editor = sharedPreferences.edit()
        editor.putString("etag_id", eTag)
        editor.apply()
    }

    override fun putBasketId(basketId: String) {
        val editor = sharedPreferences.edit()
        editor.putString("basket_id", basketId)
        editor.apply()
    }

    override fun putCart(cart: Cart) {
        // Writes all three parts that getCart needs; getCart returns null if any of them is
        // missing.
        sharedPreferences.edit()
            .putInt(KEY_CART_NO, cart.cartNumber)
            .putInt(KEY_CART_NUM, cart.productsInCart)
            .putString(KEY_CART_TOKEN, cart.cartToken)
            .apply()
    }

    override fun putCartProductsCount(count: Int) {
        sharedPreferences.edit().putInt("key_cart_products_count", count).apply()
    }

    override fun putCookie(cookie: String) {
        val editor = sharedPreferences.edit()
        editor.putString("cookie", cookie)
        editor.apply()
    }

    override fun putDeviceId(deviceId: String) {
        sharedPreferences.edit().putString("device_id", deviceId).apply()
    }

    override fun putEcAccount(account: AccountResult) {
        // Without a member id nothing is written, so an earlier linkage stays in place.
        val memberId = account.memberId ?: return
        sharedPreferences.edit()
            .putLong(KEY_LINKAGE_MEMBER_ID, memberId)
            .putString(KEY_LINKAGE_BASKET_ID, account.basketId)
            .apply()
    }

    override fun putGeneratedUUID(uuid: String) {
        sharedPreferences.edit().putString("generated_uuid", uuid).apply()
    }

    override fun putGuestSub(guestSub: String) {
        sharedPreferences.edit().putString("guest.sub", guestSub).apply()
    }

    override fun putNecessaryRetrieveMemberId(necessary: Boolean) {
        // commit writes this flag synchronously, as putWithdrawal does for the withdrawn flag.
        sharedPreferences.edit().putBoolean("necessary_retrieve_member_id", necessary).commit()
    }

    override fun putOneTrustDisabledInInactiveUserFlow(disabled: Boolean) {
        sharedPreferences.edit().putBoolean("is_one_trust_disabled_in_inactive_user_flow", disabled).apply()
    }

    override fun putOneTrustProfileRenamed(renamed: Boolean) {
        sharedPreferences.edit().putBoolean("is_one_trust_profile_renamed", renamed).apply()
    }

    override fun putOneTrustProfileRenamedCountry(country: String) {
        sharedPreferences.edit().putString("one_trust_profile_renamed_country", country).apply()
    }

    override fun putRegistrationStatus(registrationStatus: String) {
        sharedPreferences.edit().putString("registration_status", registrationStatus).apply()
    }

    override fun putSub(sub: String) {
        sharedPreferences.edit().putString("linkage.sub", sub).apply()
    }

    override fun putWithdrawal(withdrawn: Boolean) {
        sharedPreferences.edit().putBoolean("withdrawn", withdrawn).commit()
    }

    override fun shouldDisableOneTrustInInactiveUserFlow(): Boolean {
        return sharedPreferences.getBoolean("is_one_trust_disabled_in_inactive_user_flow", false)
    }
}
