/*
 * Constructs the search data manager implementation from a search remote, a store-selection local
 * source, and a mapper from a wrapped list of recommended stores to the business model. get reads
 * the three providers and returns a new SearchDataManagerImpl on every call.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.SearchDataManager
import com.quamenix.data.search.SearchDataManagerImpl
import com.quamenix.data.search.SearchRemote
import com.quamenix.data.store.entity.local.StoreSelectionLocal
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalDataManagerModule_ProvideSearchDataManagerV2Factory(
    @JvmField val recommendedStoreMapperProvider: dagger.internal.Provider<Mapper<SPAResponseT<List<SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel>>,
    @JvmField val searchRemoteProvider: Provider<SearchRemote>,
    @JvmField val storeSelectionLocalProvider: Provider<StoreSelectionLocal>
) : Factory<SearchDataManager<SearchRecommendedStoresBusinessModel>> {
    override fun get(): SearchDataManager<SearchRecommendedStoresBusinessModel> {
        val searchRemote = searchRemoteProvider.get()
        val storeSelectionLocal = storeSelectionLocalProvider.get()
        val recommendedStoreMapper = recommendedStoreMapperProvider.get()
        // The constructor takes remote, local, mapper, which is a different order from this
        // class's fields (mapper, remote, local). The two lists cannot be matched by position.
        return SearchDataManagerImpl(
            searchRemote,
            storeSelectionLocal,
            recommendedStoreMapper
        )
    }
}
