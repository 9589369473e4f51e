package com.quamenix.data.order

import com.quamenix.data.order.entity.local.OrderStatusCache
import io.objectbox.Box

/**
 * This keeps a single order status row. Saves overwrite it, and reads take the first row.
 */
class OrderStatusLocal(private val box: Box<OrderStatusCache>) {

  fun saveOrder(order: OrderStatusCache) {
    // With no row stored, id 0 makes ObjectBox assign a new id. Otherwise the stored row's id is used,
    // and put overwrites the row with that id.
    val stored = box.query().build().find()
    if (stored.isEmpty()) {
      order.id = 0
    } else {
      order.id = stored.first().id
    }

    box.put(order)
  }

  fun getOrder(): OrderStatusCache? {
    // Returns null when nothing is cached.
    return box.query().build().find().firstOrNull()
  }

  fun deleteAll() {
    box.removeAll()
  }
}
