/*
 * Price limited to a maximum quantity, read by Gson; discountFlag and maxQuantity are non-nullable
 * primitives, unlike currency and price.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class RestrictedQuantityPrice(

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("discountFlag")
    val discountFlag: Boolean,

    @SerializedName("maxQuantity")
    val maxQuantity: Int
)
