/*
 * Bundles an optional start date, format and substitution values for a pre-order delivery time;
 * each may be null.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

data class OrderStatusPreOrderDeliveryTimeData(
    val fromDate: String?,
    val format: String?,
    val substitutions: OrderStatusSubtitutionsData?
)
