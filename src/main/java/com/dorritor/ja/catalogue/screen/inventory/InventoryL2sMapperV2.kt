/*
 * Maps an SPAResponseT whose result is a map of ProductStock values into an
 * InventoryL2sBusinessModel, with one single-item list per key in the response's entry order. The
 * status comes from the stock status and a transit status string together, and back-in-stock and
 * arrival text are taken from the ProductStock. transform and transformList cast and delegate to
 * toBusinessModel; transformToList is not offered.
 */
package com.dorritor.ja.catalogue.screen.inventory

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.search.entity.StockStatus
import com.dorritor.ja.catalogue.screen.common.InventoryStockStatus
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryL2sBusinessModel
import com.dorritor.ja.catalogue.screen.inventory.businessmodel.InventoryL2sItem

class InventoryL2sMapperV2 : Mapper {

    fun toBusinessModel(entity: SPAResponseT): InventoryL2sBusinessModel {
        // The cast is unchecked, so a map holding other value types only fails later, at the
        // ProductStock casts inside the loop.
        val data = (entity.result as Map<String, ProductStock>?)
        return InventoryL2sBusinessModel(inventoryItems = data?.map {
            it.key to listOf(InventoryL2sItem(
                stockQuantity = (it.value as ProductStock).quantity,
                stockStatus = ((it.value as ProductStock).stockStatus to (it.value as ProductStock).transitStatus).let { statuses ->
                    when {
                        // Stock status counts only when transit is NO_TRANSIT, while MAY_TRANSIT
                        // or WILL_TRANSIT win whatever the stock status, so IN_STOCK with
                        // MAY_TRANSIT gives BACK_ORDER_MAY_TRANSIT.
                        statuses.first == StockStatus.IN_STOCK && statuses.second == "NO_TRANSIT" -> InventoryStockStatus.IN_STOCK
                        statuses.first == StockStatus.OUT_OF_STOCK && statuses.second == "NO_TRANSIT" -> InventoryStockStatus.OUT_OF_STOCK
                        statuses.first == StockStatus.LOW_STOCK && statuses.second == "NO_TRANSIT" -> InventoryStockStatus.LOW_STOCK
                        statuses.second == "MAY_TRANSIT" -> InventoryStockStatus.BACK_ORDER_MAY_TRANSIT
                        // Any other pair, such as IN_STOCK with a null or unrecognised transit
                        // string, falls to OUT_OF_STOCK, and no branch yields PRE_ORDER.
                        statuses.second == "WILL_TRANSIT" -> InventoryStockStatus.BACK_ORDER_WILL_TRANSIT
                        else -> InventoryStockStatus.OUT_OF_STOCK
                    }
                },
                arrivalDescription = (it.value as ProductStock).preOrderEffectiveTime,
                backInStockAvailable = (it.value as ProductStock).backInStock
            ))
        }?.toMap(LinkedHashMap()) ?: LinkedHashMap())
    }

    override fun transform(o: Any): Any {
        return toBusinessModel(o as SPAResponseT)
    }

    override fun transformList(entities: List<*>): List<InventoryL2sBusinessModel> {
        return (entities as List<SPAResponseT>).map {
            toBusinessModel(it)
        }
    }

    override fun transformToList(entity: Any): List<*> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
