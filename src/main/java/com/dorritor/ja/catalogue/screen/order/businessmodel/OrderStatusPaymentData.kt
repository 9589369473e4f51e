/*
 * Describes one payment: its type, an optional authorised price, nullable paid and receipt flags,
 * and an optional expiry.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class OrderStatusPaymentData(
    val type: String,
    val authorizationPrice: OrderStatusPaymentPriceData?,
    val paidFlag: Boolean?,
    val receiptFlag: Boolean?,
    val expiryDatetime: Long?
)
