/*
 * Builds a UserAgentProvider from the brand string, the RegionPreferences and fixed app values
 * each time get is called.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.util.SupportedRegion

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideUserAgentProviderFactory(
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<UserAgentProvider> {
  override fun get(): UserAgentProvider {
    // The brand comes straight from the shared StringsModule brand factory instance, not through
    // an injected provider.
    val brand = StringsModule_ProvideBrandFactory.InstanceHolder.INSTANCE.get()
    val regionPreferences: RegionPreferences = regionPreferencesProvider.get()
    // The version string, package string and default region code are literals, so they don't
    // follow stored preferences.
    return UserAgentProvider(brand, regionPreferences, "25.10.0", "com.dorritor.au.catalogue",
        SupportedRegion.DEFAULT.code)
  }
}
