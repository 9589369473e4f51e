/*
 * Defers one Int write as an RxJava Action; target is cast per caseIndex, so callers must pass a
 * CommonPreferencesDataManagerImpl for indices 0 to 2 and an AccountPreferencesDataManagerImpl
 * otherwise, or run() throws ClassCastException.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class IntPreferenceAction(
    private val target: Any,
    private val value: Int,
    private val caseIndex: Int
) : Action {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val manager = target as CommonPreferencesDataManagerImpl
                // The position is stored and emitted only when the current stored one is zero or
                // more; a negative stored value leaves both untouched.
                if (manager.preferences.getPreferredHomeGenderPosition() >= 0) {
                    manager.preferences.putPreferredHomeGenderPosition(value)
                    manager.preferredHomeGenderPositionSubject.onNext(value)
                }
            }
            1 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putUnreadMessageCount(value)
            2 -> (target as CommonPreferencesDataManagerImpl).unreadMessageCountSubject
                .onNext(value)
            else -> {
                val manager = target as AccountPreferencesDataManagerImpl
                manager.accountPreferences.putCartProductsCount(value)
                manager.cartProductsCountSubject.onNext(value)
            }
        }
    }
}
