/*
 * Holds an amount as unparsed String text beside its currency code.
 */
package com.quamenix.data.order.entity.local

data class OrderStatusPaymentPriceCache(
    val currencyCode: String,
    val value: String
)
