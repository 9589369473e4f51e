/*
 * Holds one order's delivery details: a date range and arrival and shipment times as Long values,
 * method and option types, store and carrier names, and tracking links and voucher numbers. It
 * replaces the generated equality with one that leaves storeName out, and it builds hashCode from
 * the same fields so equal objects keep equal hashes.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

/**
 * copy, toString and componentN are still generated, so they include storeName even though
 * equality does not.
 */
data class OrderStatusDeliveryData(
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val userSelected: String?,
    val preOrderDeliveryTimeWording: OrderStatusPreOrderDeliveryTimeData?,
    val methodType: String?,
    val optionType: String?,
    val location: String?,
    val unattendedDeliveryType: String?,
    val deliveryStoreName: String?,
    val storeName: String?,
    val shippingCarrier: String?,
    val shippingCarrierWording: String?,
    val voucherNo: List<String>?,
    val trackingUrl: String?,
    val trackingUrls: List<String>?,
    val storeArrivalDate: Long?,
    val shipmentDate: Long?
) {
    // storeName does not take part in equality or in hashCode.
    override fun equals(other: Any?): Boolean {
        // A null argument fails this type check, so comparing with null returns false.
        if (other !is OrderStatusDeliveryData) return false
        // == on nullable values treats two nulls as equal, and the lists are compared element by
        // element in order.
        return deliveryDateFrom == other.deliveryDateFrom &&
            deliveryDateTo == other.deliveryDateTo &&
            userSelected == other.userSelected &&
            methodType == other.methodType &&
            optionType == other.optionType &&
            location == other.location &&
            unattendedDeliveryType == other.unattendedDeliveryType &&
            deliveryStoreName == other.deliveryStoreName &&
            shippingCarrier == other.shippingCarrier &&
            shippingCarrierWording == other.shippingCarrierWording &&
            trackingUrl == other.trackingUrl &&
            storeArrivalDate == other.storeArrivalDate &&
            shipmentDate == other.shipmentDate &&
            preOrderDeliveryTimeWording == other.preOrderDeliveryTimeWording &&
            voucherNo == other.voucherNo &&
            trackingUrls == other.trackingUrls
    }

    /**
     * Two objects that differ only in storeName, such as "A" and "B", get the same hash, so a
     * HashSet keeps only one of them. Any field added to equals must be added to this list too.
     */
    override fun hashCode(): Int = listOf(
        deliveryDateFrom, deliveryDateTo, userSelected, methodType, optionType, location,
        unattendedDeliveryType, deliveryStoreName, shippingCarrier, shippingCarrierWording,
        trackingUrl, storeArrivalDate, shipmentDate, preOrderDeliveryTimeWording, voucherNo, trackingUrls
    ).hashCode()
}
