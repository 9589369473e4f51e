/*
 * Builds a CookieDataManager from the WebView cookie store plus region and environment
 * preferences, creating a fresh CookieDataManagerImpl on each get().
 */
package com.dorritor.ja.catalogue.di.data

import android.webkit.CookieManager

import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.cookie.CookieDataManagerImpl
import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideCookieDataManagerFactory(
  public val environmentPreferencesProvider: dagger.internal.Provider<EnvironmentPreferences>,
  public val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<CookieDataManager> {
  public override fun `get`(): CookieDataManager {
    val regionPreferences = regionPreferencesProvider.get()
    val environmentPreferences = environmentPreferencesProvider.get()
    // CookieManager.getInstance() returns the process-wide WebView cookie manager, so every
    // instance built here shares one cookie store; region preferences are resolved before
    // environment preferences.
    return CookieDataManagerImpl(CookieManager.getInstance(), regionPreferences, environmentPreferences)
  }
}
