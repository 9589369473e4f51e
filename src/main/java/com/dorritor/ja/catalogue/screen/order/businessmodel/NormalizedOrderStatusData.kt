package com.dorritor.ja.catalogue.screen.order.businessmodel

/**
 * Holds one order's status as plain values; nullable fields such as returnDueDate, payAtStore,
 * payment, delivery and showDeliveryStatusBar may be absent, so readers must handle null rather
 * than assume defaults.
 */
data class NormalizedOrderStatusData(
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
    val splitOrders: List<String>?,
    val cancelable: Boolean,
    val createdDateTime: Long,
    val image: String?,
    val active: Boolean?,
    val totalItems: Long?,
    val totalAmount: PriceEntityData,
    val isProvisionalOrder: Boolean,
    val payAtStore: OrderStatusPayData?,
    val payment: List<OrderStatusPaymentData>?,
    val preOrderType: String,
    val delivery: OrderStatusDeliveryData?,
    val showDeliveryStatusBar:Boolean?
)
