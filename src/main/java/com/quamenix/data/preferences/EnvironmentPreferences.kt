/*
 * Contract for saving and reading back one environment string.
 */
package com.quamenix.data.preferences

interface EnvironmentPreferences {
    fun put(environment: String)
    fun get(): String?
}
