/*
 * Cached snapshot of one previous order's status, return, split, payment, delivery and pricing
 * details. Lists of these snapshots are written to a single string column through
 * PreviousOrderStatusCacheConverter.
 */
package com.quamenix.data.order.entity.local

/**
 * Nullable fields may be absent in stored data. splitOrders is typed List<*>, so this class does
 * not fix its element type.
 */
data class PreviousOrderStatusCache(
    val status: String,
    val subStatus: String,
    val statusWording: String,
    val returnableOrderFlag: Boolean,
    val returnDueDate: Long?,
    val no: String,
    val eReceiptId: String,
    val htmlExistenceFlag: Boolean,
    val returnExistenceFlag: Boolean?,
    val integratedOrderNo: String,
    val splitType: String,
    val splitOrders: List<*>?,
    val cancelable: Boolean,
    val createdDateTime: Long,
    val image: String?,
    val active: Boolean?,
    val totalItems: Long?,
    val totalAmount: PriceEntityCache,
    val isProvisionalOrder: Boolean,
    val payAtStore: OrderStatusPayCache?,
    val payment: List<OrderStatusPaymentCache>?,
    val preOrderType: String,
    val delivery: OrderStatusDeliveryCache?,
    val showDeliveryStatusBar: Boolean?
)
