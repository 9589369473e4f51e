/*
 * Same shape as the collection model: a ProductBusinessModelType whose totalCount is stored apart
 * from its nullable items.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductNextModelBusinessModel(
    val totalCount: Int,
    val title: String?,
    val items: List<ProductItem>?,
) : ProductBusinessModelType() {
    companion object
}
