/*
 * Wraps a non-null list of collection entries typed as Any, so callers must cast each element.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class CollectionProductBusinessModel (
    val collectionModel: List<Any>
)
