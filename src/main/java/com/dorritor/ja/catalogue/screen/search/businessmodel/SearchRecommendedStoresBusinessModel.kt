package com.dorritor.ja.catalogue.screen.search.businessmodel

import java.util.ArrayList

/**
 * List of the store information which corresponding with user's current search condition.
 *
 */

data class SearchRecommendedStoresBusinessModel(
    private val _stores: ArrayList<SearchRecommendedStoreBusinessModel>
) {
    /**
     * Exposes the same list instance passed in, so changes made through stores are visible in the
     * constructor argument.
     */
    val stores = _stores
}
