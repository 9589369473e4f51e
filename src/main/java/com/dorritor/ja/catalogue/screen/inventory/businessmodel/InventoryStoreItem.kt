/*
 * Value holder for one store entry's purchase flag, stock status and chip-disable flag.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import com.dorritor.ja.catalogue.screen.common.StockStatus

data class InventoryStoreItem(
    val storeInvPurchaseAvailable: Boolean,
    val stockStatus: StockStatus,
    val disableSizeChip: Boolean
)
