/*
 * Assembles LocalDataManagerImpl from eight dependencies: the account preference and cookie
 * managers, the basket, search, store and linkage local stores, a cache directory File and the
 * common preferences. Each get() pulls one value from every provider and passes them positionally,
 * so the constructor's argument order fixes the order of the list below.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.basket.BasketLocal
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.devices.LocalDataManagerImpl
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.store.StoreLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.io.File

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideLocalDataManagerFactory(
  public val accountPreferencesDataManagerProvider: Provider<AccountPreferencesDataManager>,
  public val cookieDataManagerProvider: Provider<CookieDataManager>,
  public val basketLocalProvider: Provider<BasketLocal>,
  public val searchLocalProvider: Provider<SearchLocal>,
  public val storeLocalProvider: Provider<StoreLocal>,
  public val linkageLocalProvider: Provider<LinkageLocal>,
  public val cacheDirectoryProvider: dagger.internal.Provider<File>,
  public val commonPreferencesProvider: Provider<CommonPreferences>
) : Factory<LocalDataManager> {
  /**
   * Kotlin evaluates the arguments left to right, so the providers are asked in the same order as
   * the fields are declared, and a new manager is built per call.
   */
  public override fun `get`(): LocalDataManager = LocalDataManagerImpl(
      accountPreferencesDataManagerProvider.get(), cookieDataManagerProvider.get(),
      basketLocalProvider.get(), searchLocalProvider.get(), storeLocalProvider.get(),
      linkageLocalProvider.get(), cacheDirectoryProvider.get(), commonPreferencesProvider.get())
}
