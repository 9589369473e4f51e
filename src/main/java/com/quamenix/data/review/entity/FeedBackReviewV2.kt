/*
 * Pairs bvId with a FeedbackType, which travels under the JSON key "feedback".
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

data class FeedBackReviewV2(
    @SerializedName("bvId")
    val bvId: Int,
    @SerializedName("feedback")
    val feedbackType: FeedbackType
)
