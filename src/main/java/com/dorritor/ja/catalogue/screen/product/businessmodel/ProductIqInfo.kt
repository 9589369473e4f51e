/*
 * Optional text and a non-null flag carried together as one value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductIqInfo(
    val pdpIqSbText: String?,
    val pdpIqIconEnabled: Boolean
)
