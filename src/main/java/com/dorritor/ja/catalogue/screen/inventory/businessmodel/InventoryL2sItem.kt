/*
 * Value holder for one entry's stock count, status, optional arrival text and back-in-stock flag.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import com.dorritor.ja.catalogue.screen.common.InventoryStockStatus

data class InventoryL2sItem(
    val stockQuantity: Int,
    val stockStatus: InventoryStockStatus,
    val arrivalDescription: String?,
    val backInStockAvailable: Boolean
)
