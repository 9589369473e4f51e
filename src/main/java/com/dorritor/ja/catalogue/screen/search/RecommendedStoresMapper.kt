/*
 * Converts a response wrapping a list of recommended store entities into one business model that
 * holds a list of per-store models, copying each field and turning the raw business status into a
 * BusinessStatus through BusinessStatus.fromValue. A missing result gives an empty list rather
 * than a failure. Only transform produces output, and the two list methods throw for every input.
 */
package com.dorritor.ja.catalogue.screen.search

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoreBusinessModel
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel

import java.util.ArrayList

/**
 * Convert API response data of Recommended Store List to business model object.
 *
 */

class RecommendedStoresMapper : Mapper<SPAResponseT<List<SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel> {
    override fun transform(entity: SPAResponseT<List<SearchRecommendedStore>>): SearchRecommendedStoresBusinessModel {
        // A null result is treated as an empty list, so the returned model always holds a list,
        // possibly empty, and map runs the same way in both cases.
        val stores: Iterable<SearchRecommendedStore> = entity.result
                ?: emptyList()

        val recommendedStores = stores.map {
            // stockStatus and displayedStoreType are not passed, so each model takes their
            // defaults, null and DisplayedStoreType.UNKNOWN, and its displayName is built in the
            // constructor from the comments and the trimmed store name.
            SearchRecommendedStoreBusinessModel(
                storeId = it.storeId,
                storeName = it.storeName,
                g1ImsStoreId6 = it.g1ImsStoreId6,
                businessStatusComment = it.businessStatusComment,
                irregularOpenTimeComment = it.irregularOpenTimeComment,
                businessStatus = BusinessStatus.fromValue(it.businessStatus),
                orderAndPickFlag = it.orderAndPickFlag,
                isAlsoRecommendedStore = it.isAlsoRecommendedStore
            )
        }

        // map returns a List, but the business model's constructor takes an ArrayList, so the
        // result is copied into one.
        return SearchRecommendedStoresBusinessModel(ArrayList(recommendedStores))
    }


    /**
     * Calling this always throws UnsupportedOperationException; callers must use transform.
     */
    override fun transformToList(entity: SPAResponseT<List<SearchRecommendedStore>>): List<SearchRecommendedStoresBusinessModel> {
        throw UnsupportedOperationException("undefined")
    }

    override fun transformList(entities: List<SPAResponseT<List<SearchRecommendedStore>>>): List<SearchRecommendedStoresBusinessModel> {
        throw UnsupportedOperationException("undefined")
    }

}
