/*
 * Wraps the private environment_data SharedPreferences file in EnvironmentPreferencesImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.EnvironmentPreferencesImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideEnvironmentPreferencesFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>
) : Factory<EnvironmentPreferences> {
    override fun get(): EnvironmentPreferences {
        val application = applicationProvider.get()
        val sharedPreferences =
                application.getSharedPreferences("environment_data", Context.MODE_PRIVATE)
        // Each call builds a new EnvironmentPreferencesImpl. Android hands back the same
        // SharedPreferences for one file name, so all these wrappers see the same stored values.
        return EnvironmentPreferencesImpl(sharedPreferences)
    }
}
