/*
 * Lists two ticker variants, each carrying its string value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

enum class TickerVariant(val value: String) {
    STATIC("static"),
    WITH_LINK("withLink");

    companion object
}
