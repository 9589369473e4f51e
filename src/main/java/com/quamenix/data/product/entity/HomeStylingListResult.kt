/*
 * One page of styling items with its pagination; the list reads JSON "images" or "styles".
 */
package com.quamenix.data.product.entity

import com.quamenix.data.common.Pagination
import com.google.gson.annotations.SerializedName

data class HomeStylingListResult(
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("images", alternate = ["styles"])
    val styles: List<HomeStylingItem>
)
