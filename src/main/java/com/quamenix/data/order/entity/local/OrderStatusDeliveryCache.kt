/*
 * Snapshot of an order's delivery details for local caching, in which every field may be null.
 */
package com.quamenix.data.order.entity.local

/**
 * voucherNo and trackingUrls are untyped lists, so readers must check element types before use.
 */
data class OrderStatusDeliveryCache(
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val userSelected: String?,
    val preOrderDeliveryTimeWording: OrderStatusPreOrderDeliveryTimeCache?,
    val methodType: String?,
    val optionType: String?,
    val location: String?,
    val unattendedDeliveryType: String?,
    val deliveryStoreName: String?,
    val storeName: String?,
    val shippingCarrier: String?,
    val shippingCarrierWording: String?,
    val voucherNo: List<*>?,
    val trackingUrl: String?,
    val trackingUrls: List<*>?,
    val storeArrivalDate: Long?,
    val shipmentDate: Long?
)
