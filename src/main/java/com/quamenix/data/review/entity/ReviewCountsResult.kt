/*
 * Holds two required review counters, one for helpful votes and one for report-abuse.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

data class ReviewCountsResult(
    @SerializedName("helpfulCount")
    val helpfulCount: Int,
    @SerializedName("reportAbuseCount")
    val reportAbuseCount: Int
)
