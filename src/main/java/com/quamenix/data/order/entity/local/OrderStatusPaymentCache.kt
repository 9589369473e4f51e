/*
 * Only type is required; price, both flags and expiry may be null.
 */
package com.quamenix.data.order.entity.local

data class OrderStatusPaymentCache(
    val type: String,
    val authorizationPrice: OrderStatusPaymentPriceCache?,
    val paidFlag: Boolean?,
    val receiptFlag: Boolean?,
    val expiryDatetime: Long?
)
