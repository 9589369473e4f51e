/*
 * Describes a posted basket order as an optional BasketOrderType plus an optional
 * currency-and-amount summary.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class PostBasketOrder(
    @SerializedName("type")
    val type: BasketOrderType?,
    @SerializedName("price")
    val price: PostBasketPriceSummary?,
)
