package com.dorritor.ja.catalogue.screen.search.businessmodel

import com.quamenix.data.search.entity.BusinessStatus
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import com.dorritor.ja.catalogue.screen.common.DisplayedStoreType

/**
 * This represent store information which corresponding with user's current search condition.
 *
 */

data class SearchRecommendedStoreBusinessModel(
    val storeId: String,
    val storeName: String,
    val g1ImsStoreId6: String,
    // always null for recommended stores
    val stockStatus: Any? = null,
    val displayedStoreType: DisplayedStoreType = DisplayedStoreType.UNKNOWN,
    val businessStatusComment: String?,
    val irregularOpenTimeComment: String?,
    val businessStatus: BusinessStatus,
    val orderAndPickFlag: Boolean,
    val isAlsoRecommendedStore: Boolean, // also recommended store
) {
    /**
     * Display store name by adding businessStatusComment or irregularOpenTimeComment before storeName.
     */
    val displayName: String = StringBuilder().apply {
        // Each comment is wrapped in parentheses and followed by a space, so the store name stays
        // separated from the prefixes.
        if (businessStatusComment.isNotNullOrEmpty())
            append("(").append(businessStatusComment).append(") ")
        // No trailing space here, so with only this comment the result is "(comment)Name"; with
        // both present, e.g. "(Closed) (10-18)Name".
        if (irregularOpenTimeComment.isNotNullOrEmpty()) append("(").append(irregularOpenTimeComment).append(")")
        // Only the store name is trimmed; the comments are appended as given.
        append(storeName.trim())
    }.toString()
}
