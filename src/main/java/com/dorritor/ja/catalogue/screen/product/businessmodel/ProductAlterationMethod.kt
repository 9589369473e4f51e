/*
 * Describes one alteration option with its id, price and lengths, and its empty companion can
 * receive extension functions.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductAlterationMethod(
    val id: Int,
    val name: String?,
    val plu: String?,
    val price: ProductAlterationPrice?,
    val lengths: List<String>?,
    val displayName: String?,
) {
    companion object
}
