/*
 * Supplies a CommonPreferencesDataManager by wrapping the CommonPreferences from its single
 * provider in CommonPreferencesDataManagerImpl.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManagerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideCommonPreferencesDataManagerFactory(
  public val commonPreferencesProvider: Provider<CommonPreferences>
) : Factory<CommonPreferencesDataManager> {
  /**
   * Every call builds a new implementation object because this factory keeps no cached instance,
   * and it wraps whatever preferences object the provider returns on that call.
   */
  public override fun `get`(): CommonPreferencesDataManager =
      CommonPreferencesDataManagerImpl(commonPreferencesProvider.get())
}
