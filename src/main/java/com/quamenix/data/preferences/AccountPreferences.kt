/*
 * Contract for a synchronous store of account, session, basket, cart and consent state, extending
 * BaseAccountPreferences. Values are read through properties or getters and written through
 * matching put methods. Clear methods reset groups such as the EC account, the cart count or the
 * login data, and merge copies in values from another BaseAccountPreferences.
 */
package com.quamenix.data.preferences

import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

interface AccountPreferences : BaseAccountPreferences {

    val sub: String
    val hasLinkage: Boolean
    val necessaryRetrieveMemberId: Boolean
    val email: String?
    val oneTrustToken: String
    val generatedUUID: String?
    val basketId: String?
    val basketETag: String?
    fun getIsLoggedInNative(): Boolean
    val registrationStatus: String
    val cartProductsCount: Int

    /**
     * These three maps are keyed by region string, and a region may map to a null value.
     */
    val loginHashByRegion: Map<String, String?>
    val deviceHashByRegion: Map<String, String?>
    val sessionIdByRegion: Map<String, String?>

    /**
     * These setters take no region argument, so the implementation decides which region key the
     * new hash goes under.
     */
    fun putLoginHash(loginHash: String?)
    fun putDeviceHash(deviceHash: String?)

    fun putSub(sub: String)
    fun putMemberId(memberId: String)
    fun putHasLinkage(hasLinkage: Boolean)
    fun putNecessaryRetrieveMemberId(flag: Boolean)
    fun putIsLoggedInNative(isLoggedIn: Boolean)
    fun putEmail(email: String)
    fun putCookie(cookies: String)
    fun putAccessToken(accessToken: String)
    fun putSessionId(sessionId: String)
    fun putGeneratedUUID(uuid: String)
    fun putDeviceId(deviceId: String)
    fun putRegistrationStatus(registrationStatus: String)
    fun putBasketId(basketId: String)
    fun putBasketETag(eTag: String)
    fun putCartProductsCount(count: Int)

    fun putGuestSub(guestSub: String)
    fun putCart(cart: Cart)
    fun clearCartProductsCount()
    val guestSub: String
    val cookie: String?
    val sessionId: String?

    val deviceId: String?

    fun putEcAccount(account: AccountResult)
    fun clearEcAccount()

    val isWithdrawn: Boolean
    fun putWithdrawal(isWithdrawn: Boolean)

    val isLoggedIn: Boolean
    fun putIsLoggedIn(loggedIn: Boolean)

    fun isOneTrustProfileRenamed(): Boolean
    fun putOneTrustProfileRenamed(isOTProfileRenamed: Boolean)
    fun putOneTrustProfileRenamedCountry(country: String)
    val oneTrustProfileRenamedCountry: String

    fun shouldDisableOneTrustInInactiveUserFlow(): Boolean
    fun putOneTrustDisabledInInactiveUserFlow(isInactiveUser: Boolean)

    /**
     * The argument is typed as the base interface, so only BaseAccountPreferences members are
     * available to merge from it.
     */
    fun merge(otherAccountPreferences: BaseAccountPreferences)

    /**
     * The two flags decide whether the basket id and the session id are cleared along with the
     * rest of the login data.
     */
    fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean)
}
