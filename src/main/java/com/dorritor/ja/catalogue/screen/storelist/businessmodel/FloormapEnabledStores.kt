/*
 * Gson-mapped holder for the list of store ids read from the floorMapEnabledStoreId key.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

import com.google.gson.annotations.SerializedName

data class FloormapEnabledStores(
        @SerializedName("floorMapEnabledStoreId")
        private var storeList:  List<String> = emptyList(),
) {
    companion object {

    }

}
