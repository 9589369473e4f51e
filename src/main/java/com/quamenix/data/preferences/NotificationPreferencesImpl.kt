/*
 * Keeps the do-not-show flag and a timestamp in the given SharedPreferences under two fixed keys.
 * Writes use the androidx edit extension with its default, which applies changes asynchronously
 * rather than committing them.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class NotificationPreferencesImpl(private val preferences: SharedPreferences) :
    NotificationPreferences {

    override fun putDoNotShowChecked(checked: Boolean) {
        preferences.edit { putBoolean(PREFS_KEY_DO_NOT_SHOW, checked) }
    }

    /**
     * Reads false until a value has been written.
     */
    override val doNotShowChecked get() =
        preferences.getBoolean(PREFS_KEY_DO_NOT_SHOW, false)

    // Always stores the current time; the argument is not used.
    override fun putLastTimeStamp(time: Long) {
        preferences.edit { putLong(PREFS_KEY_LAST_TIME_STAMP, System.currentTimeMillis()) }
    }

    /**
     * Returns -1 when no timestamp has ever been stored.
     */
    override val lastTimeStamp get() = preferences.getLong(PREFS_KEY_LAST_TIME_STAMP, -1L)

    companion object {

        private const val PREFS_KEY_DO_NOT_SHOW = "donotshow"

        private const val PREFS_KEY_LAST_TIME_STAMP = "lastTimestamp"
    }
}
