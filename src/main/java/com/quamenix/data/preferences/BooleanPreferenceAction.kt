/*
 * Defers one Boolean write as an RxJava Action: run() uses caseIndex to choose which preferences
 * setter or manager subject receives value, so storing a flag and emitting it take separate
 * actions.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class BooleanPreferenceAction(
    private val manager: CommonPreferencesDataManagerImpl,
    private val value: Boolean,
    private val caseIndex: Int
) : Action {

    override fun run() {
        // Indices 0 to 7 each pick one target; any other index, including a negative one, falls
        // through to the welcome coupon dialog setter.
        when (caseIndex) {
            0 -> manager.preferences.putStoreInventoryPurchaseInfoNeverShowAgain(value)
            1 -> manager.storeInventoryPurchaseInfoNeverShowAgainSubject.onNext(value)
            2 -> manager.preferences.putIsFcmRegistrationFinish(value)
            3 -> manager.preferences.putFlowerCartDialogMessageNeverShowAgain(value)
            4 -> manager.preferences.putIsShowStoreFloormapTooltip(value)
            5 -> manager.showFloorMapTooltipSubject.onNext(value)
            6 -> manager.preferences.putCameraPermissionDialogNeverShowAgain(value)
            7 -> manager.preferences.putHasNewReceivedPushNotification(value)
            else -> manager.preferences.putIsShowWelcomeCouponDialog(value)
        }
    }
}
