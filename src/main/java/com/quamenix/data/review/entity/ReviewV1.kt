/*
 * Gson model of a review response: status text and an optional result.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

internal data class ReviewV1(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ReviewResultV1?,
)
