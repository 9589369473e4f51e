/*
 * Maps API strings to unattended delivery locations, and returns UNDEFINED when a string matches
 * no constant.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class UnattendedDeliveryLocation(private val apiVal: String) {
    /**
     * The API value here is FRONTDOOR, without the underscore in the constant's name.
     */
    FRONT_DOOR("FRONTDOOR"),
    DELIVERY_BOX("DELIVERY_BOX"),
    BICYCLE_BASKET("BICYCLE_BASKET"),
    METER_BOX("METER_BOX"),
    GARAGE("GARAGE"),
    STORAGE("STORAGE"),
    RECEPTION("RECEPTION"),
    UNDEFINED("");

    companion object {
        /**
         * Scans values() in declaration order for an exact, case-sensitive match; for example
         * "GARAGE" returns GARAGE, while "garage" returns UNDEFINED.
         */
        fun fromApiVal(apiVal: String): UnattendedDeliveryLocation {
            values().find { it.apiVal == apiVal }?.let { return it } ?: return UNDEFINED
        }
    }
}
