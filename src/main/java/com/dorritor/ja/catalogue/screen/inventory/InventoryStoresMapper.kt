/*
 * Converts a StoreInventory entity into an InventoryStoresBusinessModel, giving each result key a
 * one-item list of InventoryStoreItem in the entity's entry order. A missing result yields an
 * empty map, and a missing stock status becomes StockStatus.EMPTY. The Mapper methods cast and
 * delegate to toBusinessModel, and transformToList is not offered.
 */
package com.dorritor.ja.catalogue.screen.inventory

import com.quamenix.data.common.Mapper
import com.quamenix.data.inventory.entity.StoreInventory
import com.dorritor.ja.catalogue.screen.common.StockStatus
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoreItem
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoresBusinessModel

class InventoryStoresMapper : Mapper {

    fun toBusinessModel(entity: StoreInventory): InventoryStoresBusinessModel {
        return InventoryStoresBusinessModel(storesStockItems = entity.result?.map {
            it.key to listOf(InventoryStoreItem(
                storeInvPurchaseAvailable = it.value.storeInvPurchaseAvailable,
                stockStatus = if (it.value.stockStatus != null) {
                    StockStatus.fromValue(it.value.stockStatus!!)
                } else {
                    StockStatus.EMPTY
                },
                disableSizeChip = false
            ))
        }?.toMap(LinkedHashMap()) ?: LinkedHashMap())
    }

    override fun transform(o: Any): Any {
        return toBusinessModel(o as StoreInventory)
    }

    override fun transformList(entities: List<*>): List<Any> {
        return (entities as List<StoreInventory>).map {
            toBusinessModel(it)
        }
    }

    override fun transformToList(entity: Any): List<*> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
