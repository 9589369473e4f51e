/*
 * Dagger module whose single provider builds a FlutterEntryPointConfigData from a concatenated
 * binary name and an environment label, logs it, and returns it with the other fields left at
 * their defaults.
 */
package com.dorritor.ja.catalogue.common.di

import com.dorritor.ja.catalogue.util.Strings
import com.dorritor.ja.catalogue.util.envionmentconfig.FlavorDimensionEnvironment
import dagger.Module
import dagger.Provides
import timber.log.Timber

@Module
class FlutterDataModule {
  @Provides
  fun provideFlutterEntryPointConfigData(): FlutterEntryPointConfigData {
    // Fixed to Production, so defaultEnv resolves to "production"; the other branches only matter
    // if this value changes.
    val flavorDim: FlavorDimensionEnvironment = FlavorDimensionEnvironment.Production
    val data = FlutterEntryPointConfigData(
        binary = Strings.concat("uq".lowercase(), "au".lowercase()),
        defaultEnv = when (flavorDim) {
          FlavorDimensionEnvironment.Production -> "production"
          FlavorDimensionEnvironment.ProdCanary -> "prodcanary"
          FlavorDimensionEnvironment.StgCanary -> "stgcanary"
          else -> "stg"
        }
    )
    Timber.d("FlutterEntryPointConfigData: configData = $data")
    return data
  }
}
