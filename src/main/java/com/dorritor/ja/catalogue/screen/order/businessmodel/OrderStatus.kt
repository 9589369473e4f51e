/*
 * Converts API order status strings to OrderStatus constants by an exact apiVal match, falling
 * back to UNDEFINED for unknown values.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class OrderStatus(private val apiVal: String) {
    ORDER_ACCEPTANCE("ORDER_ACCEPTANCE"),

    ORDER_CONFIRMATION("ORDER_CONFIRMATION"),
    ORDER_PENDING("ORDER_PENDING"),

    SHIPMENT_ORDER_WAIT("SHIPMENT_ORDER_WAIT"),

    PROVISIONAL_ORDER("PROVISIONAL_ORDER"),
    PROVISIONAL_ORDER_CANCEL("PROVISIONAL_ORDER_CANCEL"),
    SHIPMENT_ORDER("SHIPMENT_ORDER"),
    SHIPMENT_ORDERED("SHIPMENT_ORDERED"),
    SHIPMENT_PENDING("SHIPMENT_PENDING"),
    SHIPMENT_CONFIRMED("SHIPMENT_CONFIRMED"),

    /**
     * The apiVal differs from the constant name: "DELIVERY_COMPLETE" maps here, but
     * "DELIVERY_COMPLETED" does not.
     */
    DELIVERY_COMPLETED("DELIVERY_COMPLETE"),

    /**
     * Likewise, only "ORDER_CANCELED" maps to ORDER_CANCEL.
     */
    ORDER_CANCEL("ORDER_CANCELED"),
    UNDEFINED("")
    ;

    companion object {
        fun fromApiVal(apiVal: String): OrderStatus {
            return values().find { it.apiVal == apiVal } ?: UNDEFINED
        }
    }
}
