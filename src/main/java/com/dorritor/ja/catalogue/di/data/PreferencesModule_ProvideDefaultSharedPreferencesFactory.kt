/*
 * Returns the app's default SharedPreferences file, which is named after the package with a
 * _preferences suffix, and rejects a null result.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideDefaultSharedPreferencesFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>
) : Factory<SharedPreferences> {
    override fun get(): SharedPreferences {
        val application = applicationProvider.get()
        // For a package named a.b the file is a.b_preferences. That is the name
        // PreferenceManager.getDefaultSharedPreferences uses, so data written through either path
        // is shared.
        val sharedPreferences =
                application.getSharedPreferences(application.packageName + "_preferences",
                Context.MODE_PRIVATE)
        Preconditions.checkNotNullFromProvides(sharedPreferences)
        // A null result is rejected by the check above with a NullPointerException.
        return sharedPreferences
    }
}
