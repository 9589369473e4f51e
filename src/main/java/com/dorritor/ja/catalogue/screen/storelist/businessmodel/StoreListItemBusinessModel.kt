/*
 * Holds one store list entry: name, type code, hours, holiday, position and distance as nullable
 * strings, plus stock and order-and-pick data, business status and the g1ImsStoreId6 id.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

data class StoreListItemBusinessModel(
        val storeName: String?,
        val storeTypeCode: String?,
        val availableGenders: String?,
        val openTimes: String?,
        val closeTimes: String?,
        val openHours: String?,
        val storeHoliday: String?,
        val lat: String?,
        val lon: String?,
        val distance: String?,
        val inventoryFlag: Boolean,
        val stockStatus: String?,
        val orderAndPickFlag: String?,
        val storeInventory: StoreInventoryListBusinessModel?,
        private val businessStatusShortComment: String?,
        private val irregularOpenTimeShortComment: String?,
        val businessStatus: StoreBusinessStatusBusinessStatus?,
        val g1ImsStoreId6: String?
)
