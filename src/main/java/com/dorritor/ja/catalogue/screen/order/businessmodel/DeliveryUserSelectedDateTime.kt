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
            // An unmatched value falls back to NONE rather than returning null.
            return values().firstOrNull { it.apiVal == apiVal } ?: NONE
        }
    }
}
