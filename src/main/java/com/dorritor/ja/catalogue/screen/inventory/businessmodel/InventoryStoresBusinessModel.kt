/*
 * Maps string keys to store stock item lists, iterated in insertion order.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import java.util.LinkedHashMap

data class InventoryStoresBusinessModel(
    val storesStockItems: LinkedHashMap<String, List<InventoryStoreItem>>
)
