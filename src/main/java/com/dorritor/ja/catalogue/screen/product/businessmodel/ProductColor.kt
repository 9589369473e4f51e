/*
 * Value holder for one product colour, where only isFavorite is non-null and every other field may
 * be null.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductColor(
    val code: String?,
    val displayCode: String?,
    val filterCode: String?,
    val name: String?,
    val isFavorite: Boolean,
    val hidden: Boolean?
)
