/*
 * Pairs a currency code string with a symbol string, neither of which may be null.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class Currency(
    val code: String,
    val symbol: String
)
