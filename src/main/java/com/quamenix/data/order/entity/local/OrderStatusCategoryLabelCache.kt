/*
 * Immutable holder for a single non-null category label name.
 */
package com.quamenix.data.order.entity.local

data class OrderStatusCategoryLabelCache(
    val name: String
)
