/*
 * Stores the withdrawn flag when called; the Callable returns Unit.
 */
package com.quamenix.data.preferences

import java.util.concurrent.Callable

class PutWithdrawalCallable(
    private val dataManager: AccountPreferencesDataManagerImpl,
    private val withdrawn: Boolean
) : Callable<Unit> {

    override fun call() {
        dataManager.accountPreferences.putWithdrawal(withdrawn)
    }
}
