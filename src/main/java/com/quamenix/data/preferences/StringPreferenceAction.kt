/*
 * Defers one String write as an RxJava Action: caseIndex 0 to 5 hand data to a preferences setter,
 * and any other index emits it through lastMessageIdSubject, so storing and emitting the last
 * message id take two actions.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class StringPreferenceAction(
    private val manager: CommonPreferencesDataManagerImpl,
    private val data: String,
    private val caseIndex: Int
) : Action {

    override fun run() {
        when (caseIndex) {
            0 -> manager.preferences.putOnboardingSelectedData(data)
            1 -> manager.preferences.putBodygramSessionId(data)
            2 -> manager.preferences.putOldPLSTMemberId(data)
            3 -> manager.preferences.putBodygramEstimationToken(data)
            4 -> manager.preferences.putFcmRegistrationToken(data)
            5 -> manager.preferences.putLastMessageId(data)
            else -> manager.lastMessageIdSubject.onNext(data)
        }
    }
}
