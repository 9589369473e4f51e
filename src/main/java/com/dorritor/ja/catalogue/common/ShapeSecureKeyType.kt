/*
 * Maps each constant to its exact-case string key, read through key.
 */
package com.dorritor.ja.catalogue.common

enum class ShapeSecureKeyType(val key: String) {
    F("f"),
    FTZYEQ12RR("FTzyeq12rr"),
    L_FTZYEQ12RR("l_FTzyeq12rr");

    companion object {
    }
}
