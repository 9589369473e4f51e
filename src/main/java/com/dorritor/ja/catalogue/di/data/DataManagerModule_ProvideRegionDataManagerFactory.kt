/*
 * Creates a RegionDataManagerImpl from RegionPreferences alone, while still resolving a
 * LocalDataManager on every get().
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.devices.RegionDataManager
import com.quamenix.data.devices.RegionDataManagerImpl
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideRegionDataManagerFactory(
  public val localDataManagerProvider: dagger.internal.Provider<LocalDataManager>,
  public val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<RegionDataManager> {
  public override fun `get`(): RegionDataManager {
    val regionPreferences = regionPreferencesProvider.get()
    // The local data manager is resolved but not passed to the implementation.
    localDataManagerProvider.get()
    return RegionDataManagerImpl(regionPreferences)
  }
}
