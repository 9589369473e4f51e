/*
 * Defers one post-migration cleanup call as an RxJava Action: caseIndex 0 and 1 pick specific
 * removals, and any other index removes the FCM token.
 */
package com.quamenix.data.preferences

import io.reactivex.rxjava3.functions.Action

class MigrationCleanupAction(
    private val manager: CommonPreferencesDataManagerImpl,
    private val caseIndex: Int
) : Action {

    override fun run() {
        when (caseIndex) {
            0 -> manager.preferences.clearOldDeviceHashAfterMigration()
            1 -> manager.preferences.removeChannelUidAfterMigration()
            else -> manager.preferences.removeFCMTokenAfterMigration()
        }
    }
}
