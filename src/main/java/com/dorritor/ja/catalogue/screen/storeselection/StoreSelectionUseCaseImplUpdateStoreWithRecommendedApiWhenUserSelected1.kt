/*
 * Consumer that maps a SearchRecommendedStoresBusinessModel to a USER_SELECTED StoreSelection. It
 * uses the first storesAlias entry and stamps it with the current epoch milliseconds.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel

import io.reactivex.rxjava3.functions.Consumer

import java.util.Date

internal class StoreSelectionUseCaseImplUpdateStoreWithRecommendedApiWhenUserSelected1<T> : Consumer<T> {
    override fun accept(t: T) {
        val result = (t as SearchRecommendedStoresBusinessModel)
        val mostCloseRecommendedStore = result.storesAlias?.firstOrNull()
        // getOrNull yields the built selection, or null if the constructor threw. With no stores
        // the id is an empty string, and updateStoreSelection would clear such a selection rather
        // than save it.
        runCatching {
            StoreSelection(
                    g1ImsStoreId6 = mostCloseRecommendedStore?.g1ImsStoreId6 ?: "",
                    displayName = mostCloseRecommendedStore?.displayName,
                    type = StoreSelectionType.USER_SELECTED,
                    businessStatus = mostCloseRecommendedStore?.businessStatus,
                    lastUpdatedTime = Date().time
            )
        }.getOrNull()
    }
}
