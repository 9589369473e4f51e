/*
 * Holds an alteration's price value and currency, plus optional rebate details.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductAlterationPrice(
    val currency: String?,
    val value: Float,
    val rebateInfo: ProductAlterationRebateInfo?
)
