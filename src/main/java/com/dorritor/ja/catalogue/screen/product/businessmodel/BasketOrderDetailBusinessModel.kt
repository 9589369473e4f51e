/*
 * Holds a fixed snapshot of one basket's pricing, with item count, subtotal, alteration amount and
 * total as Float values tagged with a currency code.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class BasketOrderDetailBusinessModel(
    val basketId: String,
    val count: Int,
    val currency: String,
    val subtotalPrice: Float,
    val alterationTotalPrice: Float,
    val hasAlteration: Boolean,
    val totalPrice: Float
)
