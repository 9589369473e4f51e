/*
 * Search response body with a total count, optional Pagination and a possibly null SearchStoreItem
 * list.
 */
package com.quamenix.data.search.entity

import com.quamenix.data.common.Pagination
import com.google.gson.annotations.SerializedName

data class SearchStoreResult(
    @SerializedName("total") val total: Int,
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("items") val items: List<SearchStoreItem>?
)
