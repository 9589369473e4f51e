/*
 * Holds one store's stock entry as Gson reads it from JSON, each property bound by @SerializedName
 * to the key of the same name. Every property is nullable, so a key absent from the payload leaves
 * that value null.
 */
package com.quamenix.data.store.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each field, and the Boolean? flags have three states, where null is not
 * the same as false.
 */
data class StoreStockDetail (
        @SerializedName("g1ImsStoreId6")
        val g1ImsStoreId6: String?,
        @SerializedName("storeName")
        val storeName: String?,
        @SerializedName("businessStatusComment")
        val businessStatusComment: String?,
        @SerializedName("irregularOpenTimeComment")
        val irregularOpenTimeComment: String?,
        @SerializedName("distance")
        val distance: Double?,
        @SerializedName("stockStatus")
        val stockStatus: StockStatus?,
        @SerializedName("orderAndPickFlag")
        val orderAndPickFlag: Boolean?,
        @SerializedName("businessStatus")
        val businessStatus: String?,
        @SerializedName("kidsFlag")
        val kidsFlag: Boolean?,
        @SerializedName("babyFlag")
        val babyFlag: Boolean?,
        @SerializedName("maternityFlag")
        val maternityFlag: Boolean?,
        @SerializedName("womenFlag")
        val womenFlag: Boolean?,
        @SerializedName("menFlag")
        val menFlag: Boolean?,
        @SerializedName("storeTypeCode")
        val storeTypeCode: Int?
)
