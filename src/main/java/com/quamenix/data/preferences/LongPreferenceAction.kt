/*
 * Defers one Long write as an RxJava Action chosen by caseIndex; target is cast when run()
 * executes, so it must match the branch's expected type or a ClassCastException is thrown.
 */
package com.quamenix.data.preferences

import com.quamenix.data.history.QueryHistoryDataManagerImpl

import io.reactivex.rxjava3.functions.Action

class LongPreferenceAction(
    private val target: Any,
    private val caseIndex: Int,
    private val timestamp: Long
) : Action {

    override fun run() {
        // Indices 0 to 6 pass the timestamp to a setter on a CommonPreferencesDataManagerImpl's
        // preferences; any other index treats target as a QueryHistoryDataManagerImpl and passes
        // the same Long to deleteSearch on its local source.
        when (caseIndex) {
            0 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putMigrationTooltipClosed(timestamp)
            1 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putLastUpdatedNewsTime(timestamp)
            2 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putLastShowedFlexibleUpdateDialogTime(timestamp)
            3 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putDateCompletedReviewFlow(timestamp)
            4 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putLastUpdatedMessagesTime(timestamp)
            5 -> (target as CommonPreferencesDataManagerImpl).preferences
                .setFloatingTickerNextOpenTime(timestamp)
            6 -> (target as CommonPreferencesDataManagerImpl).preferences
                .putLastShowedWelcomeCouponDialogTime(timestamp)
            else -> (target as QueryHistoryDataManagerImpl<*>).local.deleteSearch(timestamp)
        }
    }
}
