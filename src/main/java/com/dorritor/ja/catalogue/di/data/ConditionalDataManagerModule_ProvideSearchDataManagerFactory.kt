/*
 * Supplies the search data manager binding by delegating to the V2 search data manager provider.
 * On each get it wraps that provider in a DoubleCheck lazy, reads the value once, null-checks it
 * and returns it.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.search.SearchDataManager
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalDataManagerModule_ProvideSearchDataManagerFactory(
    @JvmField val searchDataManagerV2Provider: Provider<SearchDataManager<SearchRecommendedStoresBusinessModel>>
) : Factory<SearchDataManager<SearchRecommendedStoresBusinessModel>> {
    override fun get(): SearchDataManager<SearchRecommendedStoresBusinessModel> {
        // The lazy lives only for this call, so no instance is kept between calls by this factory.
        val searchDataManagerV2: Lazy<SearchDataManager<SearchRecommendedStoresBusinessModel>> =
            DoubleCheck.lazy(searchDataManagerV2Provider)
        val searchDataManager = searchDataManagerV2.get()
        // Throws a NullPointerException if the delegate yielded null.
        Preconditions.checkNotNullFromProvides(searchDataManager)
        return searchDataManager
    }
}
