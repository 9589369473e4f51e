/*
 * Aggregate rating: average and fit scores, total review count and a nested per-star
 * ReviewRateCount; every field may be null.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

data class ReviewRating(
    @SerializedName("average")   val average:   Float?,
    @SerializedName("count")     val count:     Int?,
    @SerializedName("fit")       val fit:       Float?,
    @SerializedName("rateCount") val rateCount: ReviewRateCount?,
)
