/*
 * Gson maps a payment price here as a currency code plus an amount.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * The amount stays text and is not parsed.
 */
data class OrderStatusPaymentPrice(
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("value") val value: String
)
