/*
 * Sets one boolean flag picked by selector. target is cast to match: selectors 0 to 3 expect
 * AccountPreferencesDataManagerImpl, and any other value expects CookieDataManagerImpl, whose
 * cookie manager has setAcceptCookie called with the flag. A target of the wrong type throws
 * ClassCastException when run.
 */
package com.quamenix.data.preferences

import com.quamenix.data.cookie.CookieDataManagerImpl

import io.reactivex.rxjava3.functions.Action

class SetAccountFlagAction(
    private val target: Any,
    private val flag: Boolean,
    private val selector: Int
) : Action {

    override fun run() {
        when (selector) {
            IS_LOGGED -> with(target as AccountPreferencesDataManagerImpl) {
                accountPreferences.putIsLoggedIn(flag)
                // Publishes the flag after persisting it, so login observers see the stored state.
                loginStateSubject.onNext(flag)
            }
            NECESSARY_RETRIEVE -> with(target as AccountPreferencesDataManagerImpl) {
                accountPreferences.putNecessaryRetrieveMemberId(flag)
            }
            HAS_LINKAGE -> with(target as AccountPreferencesDataManagerImpl) {
                accountPreferences.putHasLinkage(flag)
            }
            IS_LOGGED_IN_NATIVE -> with(target as AccountPreferencesDataManagerImpl) {
                accountPreferences.putIsLoggedInNative(flag)
            }
            else -> (target as CookieDataManagerImpl).cookieManager.setAcceptCookie(flag)
        }
    }

    /**
     * The values run from 0 to 3. No constant names the cookie branch, so callers reach it with
     * any other number, such as 4.
     */
    companion object {

        const val IS_LOGGED = 0

        const val NECESSARY_RETRIEVE = IS_LOGGED + 1

        const val HAS_LINKAGE = NECESSARY_RETRIEVE + 1

        const val IS_LOGGED_IN_NATIVE = HAS_LINKAGE + 1
    }
}
