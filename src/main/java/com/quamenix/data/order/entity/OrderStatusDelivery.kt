/*
 * Gson-mapped delivery details for an order status entry, covering the delivery window, method and
 * option types, store names, carrier wording and tracking data. Every field is nullable, so a JSON
 * key that is missing is read as null and consumers must handle each field separately.
 */
package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * voucherNo and trackingUrls are lists, so one order can carry several vouchers or tracking links
 * alongside the single trackingUrl value.
 */
data class OrderStatusDelivery(
    @SerializedName("deliveryDateFrom") val deliveryDateFrom: Long?,
    @SerializedName("deliveryDateTo") val deliveryDateTo: Long?,
    @SerializedName("userSelected") val userSelected: String?,
    @SerializedName("preOrderDeliveryTimeWording") val preOrderDeliveryTimeWording: OrderStatusPreOrderDeliveryTime?,
    @SerializedName("methodType") val methodType: String?,
    @SerializedName("optionType") val optionType: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("unattendedDeliveryType") val unattendedDeliveryType: String?,
    @SerializedName("deliveryStoreName") val deliveryStoreName: String?,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("shippingCarrier") val shippingCarrier: String?,
    @SerializedName("shippingCarrierWording") val shippingCarrierWording: String?,
    @SerializedName("voucherNo") val voucherNo: List<String>?,
    @SerializedName("trackingUrl") val trackingUrl: String?,
    @SerializedName("trackingUrls") val trackingUrls: List<String>?,
    @SerializedName("storeArrivalDate") val storeArrivalDate: Long?,
    @SerializedName("shipmentDate") val shipmentDate: Long?,
)
