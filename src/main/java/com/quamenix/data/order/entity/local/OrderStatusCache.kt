/*
 * ObjectBox entity persisting a list of previous order statuses in one record.
 */
package com.quamenix.data.order.entity.local

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 lets ObjectBox assign one on first put; orders go through
 * PreviousOrderStatusCacheConverter into a String column.
 */
@Entity
data class OrderStatusCache(
    @Id
    var id: Long = 0,
    @Convert(converter = PreviousOrderStatusCacheConverter::class, dbType = String::class)
    val orders: List<PreviousOrderStatusCache>
)
