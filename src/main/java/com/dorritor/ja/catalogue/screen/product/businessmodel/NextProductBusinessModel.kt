/*
 * Wraps a non-null list of next-product entries typed as Any, so callers must cast each element.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class NextProductBusinessModel (
    val nextModel: List<Any>
)
