/*
 * Immutable holder pairing a non-null currency code string with its symbol.
 */
package com.quamenix.data.order.entity.local

data class CurrencyEntityCache(
    val code: String,
    val symbol: String
)
