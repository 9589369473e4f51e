/*
 * Holds one process-wide EnvironmentPreferencesImpl; reading it before it is assigned throws, as
 * with any lateinit property.
 */
package com.dorritor.ja.catalogue.util.envionmentconfig

import com.quamenix.data.preferences.EnvironmentPreferencesImpl

object EnvironmentConfig {
    lateinit var preferences: EnvironmentPreferencesImpl
}
