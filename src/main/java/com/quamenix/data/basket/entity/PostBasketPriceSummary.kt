/*
 * Holds the currency as a raw String and the amount as a Float, unlike Price, which uses Currency.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class PostBasketPriceSummary(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("price")
    val price: Float,
)
