/*
 * Gson-parsed store and deadline for paying an order at store.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

data class OrderStatusPay(
    @SerializedName("store") val store: OrderStatusStore?,
    @SerializedName("deadline") val deadline: Long?
)
