/*
 * Pairs a currency with a non-null Float amount, unlike the string value in
 * OrderStatusPaymentPriceData.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class PriceEntityData(
    val currency: CurrencyEntityData,
    val value: Float
)
