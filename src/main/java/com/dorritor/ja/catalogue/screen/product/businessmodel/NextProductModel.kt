/*
 * Pairs a product id with a list of untyped price groups, unlike CollectionProductModel's single
 * string.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class NextProductModel(
        val id: String,
        val priceGroups: List<Any>
)
