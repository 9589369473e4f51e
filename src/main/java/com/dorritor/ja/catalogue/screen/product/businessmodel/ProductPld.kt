/*
 * Nullable code, display code, name and hidden flag grouped as one value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductPld(
    val code: String?,
    val displayCode: String?,
    val name: String?,
    val hidden: Boolean?
)
