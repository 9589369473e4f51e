/*
 * Pairs a multi-buy discount flag with its price conditions, as Gson reads them from JSON.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultibuyPrice(
    @SerializedName("discountFlag")
    val discountFlag: Boolean,

    @SerializedName("conditions")
    val conditions: List<ProductMultibuyPriceCondition>?
)
