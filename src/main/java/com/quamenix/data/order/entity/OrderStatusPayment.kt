/*
 * Gson maps the payment details of an order status here, with a nested authorization price, paid
 * and receipt flags and an expiry value.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Only type is non-nullable, so any other key missing from the JSON reads as null.
 */
data class OrderStatusPayment(
    @SerializedName("type") val type: String,
    @SerializedName("authorizationPrice") val authorizationPrice: OrderStatusPaymentPrice?,
    @SerializedName("paidFlag") val paidFlag: Boolean?,
    @SerializedName("receiptFlag") val receiptFlag: Boolean?,
    @SerializedName("expiryDatetime") val expiryDatetime: Long?
)
