/*
 * Builds AccountPreferencesImpl over the private account_data file together with the injected
 * RegionPreferences.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesImpl
import com.quamenix.data.preferences.RegionPreferences
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideDefaultAccountPreferencesFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>,
    @JvmField val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<AccountPreferences> {
    override fun get(): AccountPreferences {
        val application = applicationProvider.get()
        val regionPreferences = regionPreferencesProvider.get()
        // PreferencesModule_ProvideAccountSharedPreferencesFactory returns this same account_data
        // file, so both bindings read and write the same stored values.
        val sharedPreferences =
                application.getSharedPreferences("account_data", Context.MODE_PRIVATE)
        // The third constructor argument is fixed at false for every instance this factory makes.
        return AccountPreferencesImpl(sharedPreferences, regionPreferences, false)
    }
}
