/*
 * Describes one basket result, where only purchasePriorityStock is non-null, so every other field
 * may be absent.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketResultBusinessModel(
    val id: String?,
    val etag: String?,
    val orderSummary: L2StoreBasketOrderSummary?,
    val taxPolicy: String?,
    val purchasePriorityStock: String,
    val pickUpStore: StoreInfo?
)
