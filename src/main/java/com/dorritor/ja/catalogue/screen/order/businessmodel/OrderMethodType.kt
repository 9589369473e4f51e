/*
 * Converts API strings to OrderMethodType constants; each apiVal is the same as its constant name.
 */
package com.dorritor.ja.catalogue.screen.order.businessmodel

enum class OrderMethodType(private val apiVal: String){
    HOME("HOME"),
    STORE("STORE"),
    CVS("CVS"),
    MAIL("MAIL"),
    EU_PUDO("EU_PUDO"),
    UNDEFINED("");

    companion object {

        fun fromApiVal(apiVal: String): OrderMethodType {
            // The comparison is case-sensitive, so "home" returns UNDEFINED.
            return values().find { it.apiVal == apiVal } ?: UNDEFINED
        }
    }
}
