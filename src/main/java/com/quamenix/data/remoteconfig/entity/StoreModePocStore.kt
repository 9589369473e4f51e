/*
 * Describes one store that Gson reads from JSON: its coordinates, id, name, location text, map
 * link and store-mode flag.
 */
package com.quamenix.data.remoteconfig.entity

import com.google.gson.annotations.SerializedName

/**
 * If a key is absent, the Double and Boolean properties are left at 0.0 or false.
 */
data class StoreModePocStore(

    @SerializedName("storeLatitude")
    val storeLatitude: Double,

    @SerializedName("storeLongitude")
    val storeLongitude: Double,

    @SerializedName("storeId")
    val storeId: String,

    @SerializedName("storeName")
    val storeName: String,

    @SerializedName("isStoreModeEnabled")
    val isStoreModeEnabled: Boolean,

    @SerializedName("location")
    val location: String,

    @SerializedName("googleMapLink")
    val googleMapLink: String
)
