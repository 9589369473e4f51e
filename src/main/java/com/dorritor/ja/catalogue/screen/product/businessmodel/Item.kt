/*
 * Holds one listed product's display fields, all as nullable Strings, including price, discount,
 * favorite state and color code, so callers must parse numbers or flags themselves.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class Item (
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: String?,
    val productId: String?,
    val flags: String?,
    val discounted: String?,
    val isFavorite: String?,
    val colorChip: String?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?
)
