/*
 * Pairs a product id with one price group, both required non-null strings.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class CollectionProductModel(
    val id: String,
    val priceGroup: String
)
