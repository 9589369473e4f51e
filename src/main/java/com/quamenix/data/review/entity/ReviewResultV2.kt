/*
 * A v2 review response: the wire key "reviews" fills items, Pagination carries paging, and
 * breadcrumbs stays an unparsed JsonElement. isAuthorized is the only field that is not nullable.
 */
package com.quamenix.data.review.entity

import com.google.gson.JsonElement

import com.quamenix.data.common.Pagination

import com.google.gson.annotations.SerializedName

data class ReviewResultV2(
    @SerializedName("pagination")  val pagination: Pagination?,
    @SerializedName("reviews")  val items:  List<ReviewItemV2>?,
    @SerializedName("rating") val rating: ReviewRating?,
    @SerializedName("breadcrumbs") val breadcrumbs: JsonElement?,
    @SerializedName("isAuthorized") val isAuthorized: Boolean,
)
