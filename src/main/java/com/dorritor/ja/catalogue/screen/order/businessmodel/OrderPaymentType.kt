/*
 * Converts API strings to OrderPaymentType constants; apiVal is public, so callers can map back.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class OrderPaymentType(val apiVal : String) {
    COD("COD"),
    PAY_LATER("PAY_LATER"),
    PAYPAY("PAYPAY"),
    D_PAY("D_PAY"),
    CREDIT_CARD("CREDIT_CARD"),
    /**
     * The constant name differs from its apiVal: "STORE_PAYMENT" maps here, while "PAY_AT_STORE"
     * gives UNDEFINED.
     */
    PAY_AT_STORE("STORE_PAYMENT"),
    UNDEFINED("");

    companion object {

        fun fromApiVal(apiVal: String): OrderPaymentType {
            return values().find { it.apiVal == apiVal } ?: UNDEFINED
        }
    }
}
