package com.quamenix.data.review.entity

import serialization.JsonKey

/**
 * Sent as a feedback body; the enum is written under the key "feedback", not under the property
 * name.
 */
data class FeedBackReviewV2(
    @JsonKey("bvId")
    val bvId: Int,
    @JsonKey("feedback")
    val feedbackType: FeedbackType
)
