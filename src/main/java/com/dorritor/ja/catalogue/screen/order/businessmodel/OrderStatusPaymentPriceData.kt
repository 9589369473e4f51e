/*
 * Holds a price as a currency code and an amount, both kept as non-null strings rather than
 * numbers.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class OrderStatusPaymentPriceData(
    val currencyCode: String,
    val value: String
)
