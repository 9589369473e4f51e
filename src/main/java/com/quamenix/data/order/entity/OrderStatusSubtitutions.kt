/*
 * Gson maps the substitution values for a delivery-time format here, each as optional text.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusSubtitutions(
    @SerializedName("month") val month: String?,
    @SerializedName("mini") val mini: String?,
    @SerializedName("max") val max: String?
)
