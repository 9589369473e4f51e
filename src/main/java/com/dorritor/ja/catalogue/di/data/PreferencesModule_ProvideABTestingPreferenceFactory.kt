/*
 * Opens the private ABTestSharedPreferences file and wraps it in ABTestPreferencesImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import com.quamenix.data.preferences.ABTestPreferences
import com.quamenix.data.preferences.ABTestPreferencesImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideABTestingPreferenceFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>
) : Factory<ABTestPreferences> {
    override fun get(): ABTestPreferences {
        val application = applicationProvider.get()
        // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
        // object for the same name within a process, so every wrapper built here shares one stored
        // state.
        val sharedPreferences =
                application.getSharedPreferences("ABTestSharedPreferences", Context.MODE_PRIVATE)
        return ABTestPreferencesImpl(sharedPreferences)
    }
}
