/*
 * Provides a StoreDataManager for StoreDetailBusinessModel, joining a remote store source, a local
 * store source and a mapper that turns a single Store entity into that business model.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.StoreDataManager
import com.quamenix.data.store.StoreDataManagerImpl
import com.quamenix.data.store.StoreLocal
import com.quamenix.data.store.StoreRemote
import com.dorritor.ja.catalogue.screen.storedetail.businessmodel.StoreDetailBusinessModel

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideStoreDataManagerFactory(
  public val mapperProvider: dagger.internal.Provider<Mapper<Store, StoreDetailBusinessModel>>,
  public val remoteProvider: Provider<StoreRemote>,
  public val localProvider: Provider<StoreLocal>
) : Factory<StoreDataManager<StoreDetailBusinessModel>> {
  /**
   * The constructor order is remote, local, mapper, which differs from the field order; each call
   * builds a new StoreDataManagerImpl.
   */
  public override fun `get`(): StoreDataManager<StoreDetailBusinessModel> =
      StoreDataManagerImpl(remoteProvider.get(), localProvider.get(), mapperProvider.get())
}
