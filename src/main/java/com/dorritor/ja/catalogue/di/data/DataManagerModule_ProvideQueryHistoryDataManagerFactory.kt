/*
 * Supplies a QueryHistoryDataManager backed only by the local search store, with a mapper that
 * turns a whole List of SearchHistory entries into a single SearchHistoryBusinessModel.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.history.QueryHistoryDataManagerImpl
import com.quamenix.data.history.SearchLocal
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideQueryHistoryDataManagerFactory(
  public val mapperProvider: dagger.internal.Provider<Mapper<List<SearchHistory>, SearchHistoryBusinessModel>>,
  public val localProvider: Provider<SearchLocal>
) : Factory<QueryHistoryDataManager<SearchHistoryBusinessModel>> {
  /**
   * The local store is passed before the mapper even though the mapper field is declared first; a
   * new implementation is built on every call.
   */
  public override fun `get`(): QueryHistoryDataManager<SearchHistoryBusinessModel> =
      QueryHistoryDataManagerImpl(localProvider.get(), mapperProvider.get())
}
