/*
 * Provides RegionPreferences over the private region_data file. If no region code is stored yet,
 * it writes SupportedRegion.DEFAULT's code first, so a later read finds a value.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.preferences.RegionPreferencesImpl
import com.dorritor.ja.catalogue.util.SupportedRegion
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class PreferencesModule_ProvideRegionPreferencesFactory(
    @JvmField val applicationProvider: InstanceFactory<Application>
) : Factory<RegionPreferences> {
    override fun get(): RegionPreferences {
        val application = applicationProvider.get()
        val sharedPreferences =
                application.getSharedPreferences("region_data", Context.MODE_PRIVATE)
        val preferences = RegionPreferencesImpl(sharedPreferences)
        // Only a null stored value triggers seeding. An existing region code is left untouched,
        // whatever it is.
        if (preferences.get() == null) {
            // If no region data found, set default value first
            preferences.put(SupportedRegion.DEFAULT.code)
        }
        // Every call repeats this check. If the stored region is cleared, the default code is
        // written again the next time this factory runs.
        return preferences
    }
}
