/*
 * Builds an ApiParameterImpl from the default brand code, the default region code, the injected
 * RegionPreferences and an empty list.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.ApiParameterImpl
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.util.SupportedBrand
import com.dorritor.ja.catalogue.util.SupportedRegion

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataModule_ProvideApiParameterFactory(
  public val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<ApiParameter> {
  public override fun `get`(): ApiParameter {
    val regionPreferences = regionPreferencesProvider.get()
    // The brand and region codes come from the DEFAULT enum entries and the last argument is
    // always emptyList(), so only the RegionPreferences differ between instances.
    return ApiParameterImpl(SupportedBrand.DEFAULT.code, SupportedRegion.DEFAULT.code,
        regionPreferences, emptyList())
  }
}
