/*
 * A v1 review response with a total, a list of ReviewItemV1 and an aggregate rating; the list may
 * be null rather than empty.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

data class ReviewResultV1(
    @SerializedName("total")  val total:  Int?,
    @SerializedName("items")  val items:  List<ReviewItemV1>?,
    @SerializedName("rating") val rating: ReviewRating?,
)
