/*
 * Provides the raw SharedPreferences for the private account_data file, rejecting a null result.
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
class PreferencesModule_ProvideAccountSharedPreferencesFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>
) : Factory<SharedPreferences> {
    override fun get(): SharedPreferences {
        val application = applicationProvider.get()
        // PreferencesModule_ProvideDefaultAccountPreferencesFactory wraps this same file name. Raw
        // reads and writes through this binding therefore see the same data as
        // AccountPreferencesImpl.
        val sharedPreferences =
                application.getSharedPreferences("account_data", Context.MODE_PRIVATE)
        // Preconditions.checkNotNullFromProvides is applied to the returned preferences.
        Preconditions.checkNotNullFromProvides(sharedPreferences)
        // The check above throws NullPointerException on null, so this return never yields null.
        return sharedPreferences
    }
}
