/*
 * Pairs an optional list of color condition strings with one ProductResultSpa.
 */
package com.quamenix.data.product.entity

data class ProductSearchResult(
    var searchColorCondition: List<String>?,
    var result: ProductResultSpa
)
