/*
 * Gson model for a purchase limit that holds currency, price, discount flag and maxQuantity.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * Only currency is nullable; price, discountFlag and maxQuantity are declared as non-null
 * primitive properties.
 */
data class CollectionRestrictedQuantity(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("discountFlag")
    val discountFlag: Boolean,
    @SerializedName("maxQuantity")
    val maxQuantity: Int
)
