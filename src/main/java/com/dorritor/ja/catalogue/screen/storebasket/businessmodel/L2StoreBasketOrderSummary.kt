/*
 * Combines a non-null product count with four nullable priced entries, so any of the items
 * subtotal, subtotal, tax or total may be absent.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketOrderSummary(
    val productsCount: Int,
    val itemsSubtotal: L2StoreBasketOrderSummaryEntry?,
    val subtotal: L2StoreBasketOrderSummaryEntry?,
    val tax: L2StoreBasketOrderSummaryEntry?,
    val total: L2StoreBasketOrderSummaryEntry?
)
