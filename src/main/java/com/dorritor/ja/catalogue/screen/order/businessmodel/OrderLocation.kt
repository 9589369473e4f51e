/*
 * Converts API strings to OrderLocation constants by an exact match on each constant's apiVal.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class OrderLocation (private val apiVal: String) {
    LAWSON("LAWSON"),
    FAMILY_MART("FAMILY_MART"),
    SEVEN_ELEVEN("SEVEN_ELEVEN"),
    UNDEFINED("");

    companion object {

        fun fromApiVal(apiVal: String): OrderLocation {
            // Input that matches nothing yields UNDEFINED instead of throwing, unlike valueOf.
            return values().find { it.apiVal == apiVal } ?: UNDEFINED
        }
    }
}
