/*
 * Writes one string account value picked by selector, as an Rx Action. BASKET_ID and any unknown
 * selector store the basket id. The selector numbers are local to this class. For example,
 * MEMBER_ID is 2 here but 10 in AccountPreferencesReader and 3 in ClearAccountAction.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class PutAccountStringAction(
    private val dataManager: AccountPreferencesDataManagerImpl,
    private val value: String,
    private val selector: Int
) : Action {

    override fun run() {
        when (selector) {
            ACCESS_TOKEN -> dataManager.accountPreferences.putAccessToken(value)
            DEVICE_ID -> dataManager.accountPreferences.putDeviceId(value)
            MEMBER_ID -> dataManager.accountPreferences.putMemberId(value)
            EMAIL -> dataManager.accountPreferences.putEmail(value)
            BASKET_E_TAG -> dataManager.accountPreferences.putBasketETag(value)
            SUB -> dataManager.accountPreferences.putSub(value)
            else -> dataManager.accountPreferences.putBasketId(value)
        }
    }

    /**
     * The values run from 0 to 6, each one more than the last.
     */
    companion object {

        const val ACCESS_TOKEN = 0

        const val DEVICE_ID = ACCESS_TOKEN + 1

        const val MEMBER_ID = DEVICE_ID + 1

        const val EMAIL = MEMBER_ID + 1

        const val BASKET_E_TAG = EMAIL + 1

        const val SUB = BASKET_E_TAG + 1

        const val BASKET_ID = SUB + 1
    }
}
