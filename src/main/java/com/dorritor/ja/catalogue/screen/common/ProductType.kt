/*
 * Product kinds keyed by a lowercase type string; the empty companion can receive extensions.
 */
package com.dorritor.ja.catalogue.screen.common

enum class ProductType(val type: String) {
    FLOWER("flower"),
    UNKNOWN("unknown");

    companion object
}
