package com.quamenix.data.review.entity

import json.SerializedField

/**
 * Aggregate rating summary; every field is nullable, including the nested per-star counts.
 */
data class ReviewRating(
    @SerializedField("average")   val average:   Float?,
    @SerializedField("count")     val count:     Int?,
    @SerializedField("fit")       val fit:       Float?,
    @SerializedField("rateCount") val rateCount: ReviewRateCount?,
)
