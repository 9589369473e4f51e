/*
 * Reads an SPAResponseT whose result is a map of ProductStock values and builds an
 * InventoryStoresBusinessModel with one single-item list per key, kept in the response's entry
 * order. Missing flags default to false. transform and transformList return the concrete business
 * model type, while transformToList is not offered.
 */
package com.dorritor.ja.catalogue.screen.inventory

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock
import com.dorritor.ja.catalogue.screen.common.StockStatus
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoreItem
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryStoresBusinessModel

class ProductStoreInventoryMapperV2 : Mapper {

    fun toBusinessModel(entity: SPAResponseT): InventoryStoresBusinessModel {
        // The cast is unchecked, so other value types only fail at the ProductStock casts inside
        // the loop, and a null result gives an empty map.
        val data = (entity.result as Map<String, ProductStock>?)
        return InventoryStoresBusinessModel(storesStockItems = data?.map {
            it.key to listOf(InventoryStoreItem(
                storeInvPurchaseAvailable = (it.value as ProductStock).storePurchaseFlag ?: false,
                stockStatus = StockStatus.fromValue((it.value as ProductStock).storeStockStatus?.rawValue),
                disableSizeChip = (it.value as ProductStock).disableSizeChip ?: false
            ))
        }?.toMap(LinkedHashMap()) ?: LinkedHashMap())
    }

    override fun transform(o: Any): InventoryStoresBusinessModel {
        return toBusinessModel(o as SPAResponseT)
    }

    override fun transformList(entities: List<*>): List<InventoryStoresBusinessModel> {
        return (entities as List<SPAResponseT>).map {
            toBusinessModel(it)
        }
    }

    override fun transformToList(entity: Any): List<*> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
