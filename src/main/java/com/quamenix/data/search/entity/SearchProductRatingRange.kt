/*
 * Rating bucket with a Float key and integer accumulate and count; missing JSON values leave them
 * zero.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductRatingRange(
        @SerializedName("key")
        val key: Float,
        @SerializedName("accumulate")
        val accumulate: Int,
        @SerializedName("count")
        val count: Int
)
