/*
 * Reads one account preference chosen by an integer selector and returns it as a non-null value,
 * so a caller can run the read lazily through a Callable. The dataManager supplies both the
 * preference store and the subject that publishes cart counts. Nullable string values fall back to
 * an empty string. Any selector outside 0..9, including MEMBER_ID, reads the member id.
 */
package com.quamenix.data.preferences

import java.util.concurrent.Callable

class AccountPreferencesReader(
    private val dataManager: AccountPreferencesDataManagerImpl,
    private val selector: Int
) : Callable<Any> {

    /**
     * The return type is the non-null Any, so every nullable string read needs the ?: "" fallback
     * to satisfy it.
     */
    override fun call(): Any = when (selector) {
        ACCESS_TOKEN -> dataManager.accountPreferences.getAccessToken() ?: ""
        DEVICE_ID -> dataManager.accountPreferences.deviceId ?: ""
        SUB -> dataManager.accountPreferences.sub
        IS_LOGGED_IN_NATIVE -> dataManager.accountPreferences.getIsLoggedInNative()
        EMAIL -> dataManager.accountPreferences.email ?: ""
        IS_WITHDRAW -> dataManager.accountPreferences.isWithdrawn
        // Each read also pushes the stored count to cartProductsCountSubject, so subscribers
        // receive the value whenever it is read.
        CART_PRODUCTS_COUNT -> dataManager.accountPreferences.cartProductsCount.also {
            dataManager.cartProductsCountSubject.onNext(it)
        }
        BASKET_ID -> dataManager.accountPreferences.basketId ?: ""
        HAS_LINKAGE -> dataManager.accountPreferences.hasLinkage
        BASKET_E_TAG -> dataManager.accountPreferences.basketETag ?: ""
        else -> dataManager.accountPreferences.getMemberId()
    }

    companion object {

        const val ACCESS_TOKEN = 0

        const val DEVICE_ID = ACCESS_TOKEN + 1

        const val SUB = DEVICE_ID + 1

        const val IS_LOGGED_IN_NATIVE = SUB + 1

        const val EMAIL = IS_LOGGED_IN_NATIVE + 1

        const val IS_WITHDRAW = EMAIL + 1

        const val CART_PRODUCTS_COUNT = IS_WITHDRAW + 1

        const val BASKET_ID = CART_PRODUCTS_COUNT + 1

        const val HAS_LINKAGE = BASKET_ID + 1

        const val BASKET_E_TAG = HAS_LINKAGE + 1

        const val MEMBER_ID = BASKET_E_TAG + 1
    }
}
