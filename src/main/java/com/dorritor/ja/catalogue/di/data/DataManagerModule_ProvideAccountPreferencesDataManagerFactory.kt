/*
 * Supplies an AccountPreferencesDataManager by wrapping the AccountPreferences from its single
 * provider in AccountPreferencesDataManagerImpl.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.AccountPreferencesDataManagerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideAccountPreferencesDataManagerFactory(
  public val accountPreferencesProvider: Provider<AccountPreferences>
) : Factory<AccountPreferencesDataManager> {
  /**
   * Every call builds a new implementation object because this factory keeps no cached instance,
   * and it wraps whatever preferences object the provider returns on that call.
   */
  public override fun `get`(): AccountPreferencesDataManager =
      AccountPreferencesDataManagerImpl(accountPreferencesProvider.get())
}
