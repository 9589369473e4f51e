/*
 * Maps a SearchRecommendedStoresBusinessModel to a StoreSelection of type APP_RECOMMENDED. The
 * selection is built from the first entry of storesAlias and stamped with the current time in
 * epoch milliseconds.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel

import java.util.Date

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal class StoreSelectionUseCaseImplPopulateWithRecommendedStore1 :
    Lambda<Any>(0),
    Function1<Any?, Any> {
    override fun invoke(data: Any?): Any {
        val result = (data as SearchRecommendedStoresBusinessModel)
        val mostCloseRecommendedStore = result.storesAlias?.firstOrNull()
        Timber.d("populateWithRecommendedStore : firstRecommendedStore : ${mostCloseRecommendedStore?.g1ImsStoreId6}")
        // runCatching stops any exception thrown by the constructor from escaping, and invoke then
        // returns Unit. If storesAlias is null or empty, firstOrNull yields null, so the id
        // becomes an empty string and displayName and businessStatus are null.
        runCatching {
            StoreSelection(
                    g1ImsStoreId6 = mostCloseRecommendedStore?.g1ImsStoreId6 ?: "",
                    displayName = mostCloseRecommendedStore?.displayName,
                    type = StoreSelectionType.APP_RECOMMENDED,
                    businessStatus = mostCloseRecommendedStore?.businessStatus,
                    lastUpdatedTime = Date().time
            )
        }
        return Unit
    }
}
