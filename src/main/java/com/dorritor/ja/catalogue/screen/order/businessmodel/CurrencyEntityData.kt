/*
 * Pairs a currency code with its symbol, both as non-null strings.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class CurrencyEntityData(
    val code: String,
    val symbol: String
)
