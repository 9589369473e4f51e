/*
 * Gson model of a review summary: average score, review count, fit value and per-star counts in
 * RateCount.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("average")
    val average: Double,
    @SerializedName("count")
    val count: Int,
    @SerializedName("fit")
    val fit: Double,
    @SerializedName("rateCount")
    val rateCount: RateCount
)
