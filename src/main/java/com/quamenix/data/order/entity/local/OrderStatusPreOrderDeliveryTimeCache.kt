/*
 * Every field is optional, so start date, format and substitutions may each be null.
 */
package com.quamenix.data.order.entity.local

data class OrderStatusPreOrderDeliveryTimeCache(
    val fromDate: String?,
    val format: String?,
    val substitutions: OrderStatusSubtitutionsCache?
)
