/*
 * Groups an optional store with an optional numeric deadline; either may be null.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class OrderStatusPayData(
    val store: OrderStatusStoreData?,
    val deadline: Long?
)
