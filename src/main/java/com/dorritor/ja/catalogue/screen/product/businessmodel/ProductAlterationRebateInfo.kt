/*
 * Pairs a rebate threshold with the price that applies under the rebate.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductAlterationRebateInfo(
    val rebateThreshold: Float,
    val priceWithRebate: Float,
)
