/*
 * V2 store inventory response implementing SPABFFResponse; its result goes through two maps with
 * nullable keys before reaching each StoreInventoryStockStatusV2 entry.
 */
package com.quamenix.data.inventory.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class StoreInventoryV2(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Map<String?, Map<String?, StoreInventoryStockStatusV2?>?>?,
) : SPABFFResponse
