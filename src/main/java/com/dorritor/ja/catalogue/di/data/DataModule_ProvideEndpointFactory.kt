/*
 * Builds the network Endpoint on each get call. It reads RegionPreferences from its provider,
 * pairs them with the default brand and region codes, and picks the Endpoint subtype that matches
 * the build environment.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.util.SupportedBrand
import com.dorritor.ja.catalogue.util.SupportedRegion
import com.dorritor.ja.catalogue.util.envionmentconfig.FlavorDimensionEnvironment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideEndpointFactory(
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<Endpoint> {
  override fun get(): Endpoint {
    val regionPreferences: RegionPreferences = regionPreferencesProvider.get()
    // Brand and region codes come from the DEFAULT entries rather than from the stored
    // preferences, so every branch receives the same two codes.
    val brand = SupportedBrand.DEFAULT.code
    // Environment of the build flavour this app was built with
    val environment: FlavorDimensionEnvironment = FlavorDimensionEnvironment.Production
    // With environment set to Production above, the first branch runs and an Endpoint.Production
    // is returned.
    return when (environment) {
      FlavorDimensionEnvironment.Production ->
          Endpoint.Production(brand, regionPreferences, SupportedRegion.DEFAULT.code)
      FlavorDimensionEnvironment.ProdCanary ->
          Endpoint.ProductionCanary(brand, regionPreferences, SupportedRegion.DEFAULT.code)
      FlavorDimensionEnvironment.Local ->
          Endpoint.Local(brand, regionPreferences, SupportedRegion.DEFAULT.code)
      FlavorDimensionEnvironment.StgCanary ->
          Endpoint.StagingCanary(brand, regionPreferences, SupportedRegion.DEFAULT.code)
      else ->
          Endpoint.Staging(brand, regionPreferences, SupportedRegion.DEFAULT.code)
    }
  }
}
