/*
 * Factory that gives Dagger a FlutterEntryPointConfigData: get() calls the static proxy, which
 * builds the object the same way the module's provider does, logs it, and returns a new instance
 * on each call.
 */
package com.dorritor.ja.catalogue.common.di

import com.dorritor.ja.catalogue.util.Strings
import com.dorritor.ja.catalogue.util.envionmentconfig.FlavorDimensionEnvironment
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Locale
import timber.log.Timber

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory : Factory<FlutterEntryPointConfigData> {
  override fun get(): FlutterEntryPointConfigData = proxyProvideFlutterEntryPointConfigData()

  class InstanceHolder

  companion object {
    @JvmStatic
    fun proxyProvideFlutterEntryPointConfigData(): FlutterEntryPointConfigData {
      // Fixed to Production, so the when below yields "production" and the ProdCanary, StgCanary
      // and else branches are not reached.
      val environment: FlavorDimensionEnvironment = FlavorDimensionEnvironment.Production
      val configData =
          FlutterEntryPointConfigData(binary = Strings.concat("uq".lowercase(Locale.ROOT), "au".lowercase(Locale.ROOT)), defaultEnv = when (environment) {
            FlavorDimensionEnvironment.Production -> {
              "production"
            }

            FlavorDimensionEnvironment.ProdCanary -> {
              "prodcanary"
            }

            FlavorDimensionEnvironment.StgCanary -> {
              "stgcanary"
            }

            else -> "stg"
          })
      Timber.d("FlutterEntryPointConfigData: configData = $configData")
      return configData
    }
  }
}
