/*
 * Clears login data with the two given flags, then always signals logged out.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class ClearLoginDataAction(
    private val dataManager: AccountPreferencesDataManagerImpl,
    private val clearLoginState: Boolean,
    private val clearAll: Boolean
) : Action {

    override fun run() {
        dataManager.accountPreferences.clearLoginData(clearLoginState, clearAll)
        // Emits false whatever the flags were, even when clearLoginState is false.
        dataManager.loginStateSubject.onNext(false)
    }
}
