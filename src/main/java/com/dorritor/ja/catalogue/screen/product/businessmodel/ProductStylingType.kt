/*
 * Maps each of two styling types to a two-letter string code.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

enum class ProductStylingType {
    BOOK,
    HINT;
    val value get() =  when (this) {
        BOOK -> "sb"
        HINT -> "sh"
    }

    companion object
}
