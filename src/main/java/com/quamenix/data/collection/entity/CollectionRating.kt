/*
 * Aggregate rating read by Gson: a nullable average, count and fit, plus an optional per-star
 * breakdown nested as CollectionRateCount.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRating(
    @SerializedName("average")
    val average: Float?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("fit")
    val fit: Int?,
    @SerializedName("rateCount")
    val rateCount: CollectionRateCount?
)
