/*
 * Bundles six non-null strings, a priority plus keys and names, into one value-compared record.
 */
package com.quamenix.data.product.entity

data class ProductCategoryKey(
    val priority: String,
    val genderKey: String,
    val classKey: String,
    val categoryKey: String,
    val className: String,
    val categoryName: String
)
