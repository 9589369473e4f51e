/*
 * Holds one sales price from JSON: its currency, the amount, two flags, and an optional original
 * price for dual display.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSalesPrice(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("basePriceChangedFlag")
    val basePriceChangedFlag: Boolean,
    @SerializedName("discountFlag")
    val discountFlag: Boolean,
    @SerializedName("dualDisplayOriginalPrice")
    val dualDisplayOriginalPrice: DualDisplayOriginalPrice?
)
