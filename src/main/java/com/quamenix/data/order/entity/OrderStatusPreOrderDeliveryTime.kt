/*
 * Gson maps a pre-order delivery time here as a start date, a format string and values to
 * substitute into it.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable.
 */
data class OrderStatusPreOrderDeliveryTime(
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("substitutions") val substitutions: OrderStatusSubtitutions?
)
