/*
 * Gson response holding a status string and a recommended-store list, either null when absent.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class RecommendedStoresResponseV1(
        @SerializedName("status")
        val status: String?,
        @SerializedName("result")
        val result: List<SearchRecommendedStore>?
)
