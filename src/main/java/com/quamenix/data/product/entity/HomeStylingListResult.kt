package com.quamenix.data.product.entity

import pagination.Pagination
import serialization.SerializedKey

/**
 * The list is read from "images" or, alternately, "styles"; pagination is required.
 */
data class HomeStylingListResult(
    @SerializedKey("pagination")
    val pagination: Pagination,
    @SerializedKey("images", alternate = ["styles"])
    val styles: List<HomeStylingItem>
)
