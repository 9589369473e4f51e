/*
 * Promotion identifier and description, both nullable, kept together as one value.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductKingPromotion(
    val promoId: String?,
    val description: String?
)
