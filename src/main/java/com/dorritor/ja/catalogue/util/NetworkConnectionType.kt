/*
 * Names three connection states, each carrying a text label for its type.
 */
package com.dorritor.ja.catalogue.util

enum class NetworkConnectionType(val type: String) {
    WIFI("WiFi"),
    CELLULAR("Cellular"),
    UNAVAILABLE("Unavailable"),
}
