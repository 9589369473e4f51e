/*
 * Holds inventory item lists under string keys, kept in insertion order.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import java.util.LinkedHashMap

data class InventoryL2sBusinessModel(
    val inventoryItems: LinkedHashMap<String, List<InventoryL2sItem>>
)
