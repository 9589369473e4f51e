/*
 * Contract for a do-not-show flag and a saved timestamp.
 */
package com.quamenix.data.preferences

interface NotificationPreferences {

    fun putDoNotShowChecked(checked: Boolean)

    val doNotShowChecked: Boolean

    fun putLastTimeStamp(time: Long)

    val lastTimeStamp: Long
}
