/*
 * Supplies the app's SharedPreferences file named "uqapp" through a Dagger factory, reading the
 * Application from the wrapped instance factory on every get call.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideSharedPreferencesFactory(
    val application: InstanceFactory<Application>
) : Factory<SharedPreferences> {

    override fun get(): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        val sharedPreferences = application.get().getSharedPreferences("uqapp", 0)
        return Preconditions.checkNotNullFromProvides(sharedPreferences)
    }
}
