/*
 * Attaches a text label to a Price, and both fields are required.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketOrderSummaryEntry(
    val price: Price,
    val label: String
)
