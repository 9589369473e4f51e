package com.quamenix.data.review.entity

import serialization.JsonKey

/**
 * Both counts are non-null Ints, so the payload must include each key.
 */
data class ReviewCountsResult(
    @JsonKey("helpfulCount")
    val helpfulCount: Int,
    @JsonKey("reportAbuseCount")
    val reportAbuseCount: Int
)
