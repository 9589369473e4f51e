/*
 * One price bucket with a key, float bounds and a docCount. Gson leaves the primitive fields at
 * zero when their JSON keys are absent.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductPriceRange(
        @SerializedName("key")
        val key: String?,
        @SerializedName("from")
        val from: Float,
        @SerializedName("to")
        val to: Float,
        @SerializedName("docCount")
        val docCount: Int
)
