/*
 * Wraps a nullable list of nullable collection results, and its empty companion can receive
 * extension functions.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

import com.quamenix.data.collection.entity.ProductCollectionResult

data class ProductCollectionBusinessModel(
    val productItems: List<ProductCollectionResult?>?,
) {
    companion object
}
