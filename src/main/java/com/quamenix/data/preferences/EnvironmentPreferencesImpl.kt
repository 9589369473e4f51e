/*
 * Persists the selected environment as a string under one fixed key in the injected
 * SharedPreferences; get returns null until put has stored a value.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences

class EnvironmentPreferencesImpl(
    private val defaultPreferences: SharedPreferences
) : EnvironmentPreferences {
    companion object {
        private const val KEY_ENVIRONMENT_SETTING = "environment(1:stgcanary, 2:prd, 3:prdcanary, 4:stg)"
    }
    override fun put(environment: String) {
        defaultPreferences.put(KEY_ENVIRONMENT_SETTING, environment)
    }

    override fun get(): String? = defaultPreferences.getString(KEY_ENVIRONMENT_SETTING, null)
}
