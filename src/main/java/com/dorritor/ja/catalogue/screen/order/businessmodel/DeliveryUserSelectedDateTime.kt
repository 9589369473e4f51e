package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class DeliveryUserSelectedDateTime(private val apiVal: String) {
    NONE("NONE"),
    DATE("DATE"),
    TIME("TIME"),
    /**
     * The API value for this constant is "BOTH", not its own name.
     */
    DATETIME("BOTH");

    companion object {
        fun fromApiVal(apiVal: String): DeliveryUserSelectedDateTime {
            // An unmatched value fails the cast and throws rather than returning null.
            return values().firstOrNull { it.apiVal == apiVal } as DeliveryUserSelectedDateTime
        }
    }
}
