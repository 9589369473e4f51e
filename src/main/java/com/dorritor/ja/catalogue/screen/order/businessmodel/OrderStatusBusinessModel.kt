/*
 * Bundles current order status entries with nullable previous orders and pagination data.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

import com.quamenix.data.common.Pagination

data class OrderStatusBusinessModel (
    val orders: List<NormalizedOrderStatusData>,
    val previousOrders: List<NormalizedOrderStatusData>?,
    val pagination: Pagination?
)
