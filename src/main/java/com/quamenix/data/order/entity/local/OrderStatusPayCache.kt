/*
 * Pairs an optional store with an optional Long deadline.
 */
package com.quamenix.data.order.entity.local

data class OrderStatusPayCache(
    val store: OrderStatusStoreCache?,
    val deadline: Long?
)
