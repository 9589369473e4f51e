/*
 * Flattens the two-level result of a StoreInventoryV2 into one InventoryStoresBusinessModel map
 * from inner key to a one-item list of InventoryStoreItem. A null result gives an empty map. The
 * Mapper methods cast and delegate to toBusinessModel, and transformToList is not offered.
 */
package com.dorritor.ja.catalogue.screen.inventory

import com.quamenix.data.common.Mapper
import com.quamenix.data.inventory.entity.StoreInventoryV2
import com.dorritor.ja.catalogue.screen.common.StockStatus
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoreItem
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoresBusinessModel

class InventoryStoresMapperV2 : Mapper {

    fun toBusinessModel(entity: StoreInventoryV2): InventoryStoresBusinessModel {
        // If two outer entries share an inner key, the later item replaces the earlier one but
        // keeps the earlier position, since a LinkedHashMap keeps first-insertion order.
        return InventoryStoresBusinessModel(storesStockItems = entity.result?.map {
            // Every inner entry is stored under its own key.
            it.value.map { v ->
                v.key to listOf(InventoryStoreItem(
                    storeInvPurchaseAvailable = v.value.storePurchaseFlag,
                    stockStatus = StockStatus.fromValue(v.value.stockStatus.rawValue),
                    disableSizeChip = false
                ))
            }
        }?.flatten()?.toMap(LinkedHashMap()) ?: LinkedHashMap())
    }

    override fun transform(o: Any): Any {
        return toBusinessModel(o as StoreInventoryV2)
    }

    override fun transformList(entities: List<*>): List<Any> {
        return (entities as List<StoreInventoryV2>).map {
            toBusinessModel(it)
        }
    }

    override fun transformToList(entity: Any): List<*> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
