/*
 * Merges an OrderStatusResult with an optional OrderStatusCache into one OrderStatusBusinessModel.
 * Current orders and pagination come from the result, and previous orders come from the cache.
 */
package com.dorritor.ja.catalogue.screen.order

import com.quamenix.data.common.Mapper
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import com.dorritor.ja.catalogue.screen.order.businessmodel.OrderStatusBusinessModel
import com.dorritor.ja.catalogue.screen.order.businessmodel.toData

class OrderStatusMapper : Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusBusinessModel> {
    override fun transform(
        entity: Pair<OrderStatusResult, OrderStatusCache?>
    ): OrderStatusBusinessModel {
        val orderStatusResult: OrderStatusResult = entity.first
        // Each order is converted one by one with toData. A null cache leaves previousOrders null
        // rather than an empty list.
        return OrderStatusBusinessModel(
            orders = orderStatusResult.orders.map { it.toData() },
            previousOrders = entity.second?.orders?.map { it.toData() },
            pagination = orderStatusResult.pagination
        )
    }

    override fun transformList(
        entities: List<Pair<OrderStatusResult, OrderStatusCache?>>
    ): List<OrderStatusBusinessModel> = listOf()

    override fun transformToList(
        entity: Pair<OrderStatusResult, OrderStatusCache?>
    ): List<OrderStatusBusinessModel> = listOf()
}
