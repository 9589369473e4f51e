/*
 * Value holder for one product entry in a collection, with every field nullable, so any attribute
 * the source lacks stays null instead of taking a default.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductCollectionItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: ArrayList<ProductFlag>?,
    val discount: Boolean?,
    val isFavorite: Boolean?,
    val colorChip: String?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?,
    val analyticsEventCategory: String?,
)
