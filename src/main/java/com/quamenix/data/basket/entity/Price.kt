/*
 * Holds an amount as a Float together with its Currency, read from the keys "currency" and
 * "value".
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("value")
    val value: Float,
)
