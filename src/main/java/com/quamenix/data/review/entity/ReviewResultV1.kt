package com.quamenix.data.review.entity

import json.SerializedField

/**
 * Version 1 result: a total plus the page of v1 items.
 */
data class ReviewResultV1(
    @SerializedField("total")  val total:  Int?,
    @SerializedField("items")  val items:  List<ReviewItemV1>?,
    @SerializedField("rating") val rating: ReviewRating?,
)
