/*
 * Clears one account value picked by selector. Most values are blanked by writing an empty string
 * rather than being removed. EMAIL and any unlisted selector fall through to clearing the email.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class ClearAccountAction(
    private val dataManager: AccountPreferencesDataManagerImpl,
    private val selector: Int
) : Action {

    override fun run() {
        when (selector) {
            ACCOUNT -> dataManager.accountPreferences.clearEcAccount()
            SUB -> dataManager.accountPreferences.putSub("")
            CART_PRODUCTS_COUNT -> {
                dataManager.accountPreferences.clearCartProductsCount()
                // Publishes 0 after clearing, so cart count observers match the stored value.
                dataManager.cartProductsCountSubject.onNext(0)
            }
            MEMBER_ID -> dataManager.accountPreferences.putMemberId("")
            BASKET_ID -> dataManager.accountPreferences.putBasketId("")
            else -> dataManager.accountPreferences.putEmail("")
        }
    }

    companion object {

        const val ACCOUNT = 0

        const val SUB = ACCOUNT + 1

        const val CART_PRODUCTS_COUNT = SUB + 1

        const val MEMBER_ID = CART_PRODUCTS_COUNT + 1

        const val BASKET_ID = MEMBER_ID + 1

        const val EMAIL = BASKET_ID + 1
    }
}
