/*
 * Collection result typed as ProductBusinessModelType; totalCount is stored apart from items, so
 * it need not match the list size.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductCollectionModelBusinessModel(
    val totalCount: Int,
    val title: String?,
    val items: List<ProductItem>?,
) : ProductBusinessModelType() {
    companion object
}
