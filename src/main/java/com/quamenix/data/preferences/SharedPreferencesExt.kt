package com.quamenix.data.preferences

import android.content.SharedPreferences

/**
 * One-line writes used by the preference stores; each applies its edit at once.
 */
internal fun SharedPreferences.put(key: String, value: String?) = edit().putString(key, value).apply()

/**
 * apply updates memory at once and writes to disk in the background, so later reads see the new
 * value immediately.
 */
internal fun SharedPreferences.put(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

internal fun SharedPreferences.put(key: String, value: Int) = edit().putInt(key, value).apply()

internal fun SharedPreferences.put(key: String, value: Long) = edit().putLong(key, value).apply()

internal fun SharedPreferences.remove(key: String) = edit().remove(key).apply()
