/*
 * Maps numeric string codes in JSON to stock states through Gson's SerializedName values.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

enum class CollectionStockStatus {
    @SerializedName("1")
    OUT_OF_STOCK,
    @SerializedName("2")
    LOW_STOCK,
    @SerializedName("3")
    IN_STOCK,
    @SerializedName("4")
    NG_STORE,
    @SerializedName("5")
    NG_PRODUCT,
    /**
     * UNKNOWN binds only to code 99, so Gson yields null for any code that matches no entry.
     */
    @SerializedName("99")
    UNKNOWN
}
