/*
 * Amount paired with its currency, with the amount stored as a Float.
 */
package com.quamenix.data.order.entity.local

data class PriceEntityCache(
    val currency: CurrencyEntityCache,
    val value: Float
)
