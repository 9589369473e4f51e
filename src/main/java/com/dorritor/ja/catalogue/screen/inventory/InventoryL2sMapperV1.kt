/*
 * Turns an Inventory entity into an InventoryL2sBusinessModel keyed like the entity's result map,
 * with each key holding a one-item list. transform and transformList cast their untyped input and
 * delegate to toBusinessModel, while transformToList is not offered. The stock status is matched
 * by its raw value against InventoryStockStatus, and back-in-stock is always reported as false.
 */
package com.dorritor.ja.catalogue.screen.inventory

import com.quamenix.data.common.Mapper
import com.quamenix.data.inventory.entity.Inventory
import com.dorritor.ja.catalogue.screen.common.InventoryStockStatus
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryL2sBusinessModel
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryL2sItem

class InventoryL2sMapperV1 : Mapper {

    fun toBusinessModel(entity: Inventory): InventoryL2sBusinessModel {
        // A null result gives an empty map rather than null, so callers never need a null check on
        // inventoryItems.
        return InventoryL2sBusinessModel(inventoryItems = entity.result?.map {
            // Each result entry becomes exactly one InventoryL2sItem, and collecting into a
            // LinkedHashMap keeps the entity's entry order.
            it.key to listOf(InventoryL2sItem(
                stockQuantity = it.value.stockQuantity,
                stockStatus = when (it.value.stockStatus.rawValue) {
                    // A raw value outside these six throws IllegalArgumentException, so one
                    // unknown status fails the whole mapping.
                    InventoryStockStatus.OUT_OF_STOCK.rawValue -> InventoryStockStatus.OUT_OF_STOCK
                    InventoryStockStatus.LOW_STOCK.rawValue -> InventoryStockStatus.LOW_STOCK
                    InventoryStockStatus.IN_STOCK.rawValue -> InventoryStockStatus.IN_STOCK
                    InventoryStockStatus.BACK_ORDER_MAY_TRANSIT.rawValue -> InventoryStockStatus.BACK_ORDER_MAY_TRANSIT
                    InventoryStockStatus.BACK_ORDER_WILL_TRANSIT.rawValue -> InventoryStockStatus.BACK_ORDER_WILL_TRANSIT
                    InventoryStockStatus.PRE_ORDER.rawValue -> InventoryStockStatus.PRE_ORDER
                    else -> throw IllegalArgumentException("Unknown value: ${it.value.stockStatus.rawValue}.")
                },
                arrivalDescription = it.value.arrivalDescription,
                backInStockAvailable = false
            ))
        }?.toMap(LinkedHashMap()) ?: LinkedHashMap())
    }

    /**
     * A non-Inventory argument fails the cast with ClassCastException before any mapping starts.
     */
    override fun transform(o: Any): Any {
        return toBusinessModel(o as Inventory)
    }

    override fun transformList(entities: List<*>): List<Any> {
        return (entities as List<Inventory>).map {
            toBusinessModel(it)
        }
    }

    override fun transformToList(entity: Any): List<*> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
