package com.quamenix.data.review.entity

import product.ProductCacheSchema

import paging.Pagination

import json.SerializedField

/**
 * Version 2 result: reviews arrive under the "reviews" key but are exposed as items. isAuthorized
 * is non-nullable, unlike the rest.
 */
data class ReviewResultV2(
    @SerializedField("pagination")  val pagination: Pagination?,
    @SerializedField("reviews")  val items:  List<ReviewItemV2>?,
    @SerializedField("rating") val rating: ReviewRating?,
    @SerializedField("breadcrumbs") val breadcrumbs: ProductCacheSchema?,
    @SerializedField("isAuthorized") val isAuthorized: Boolean,
)
