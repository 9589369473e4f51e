/*
 * Holds one l2Id string, mapped to the JSON key l2Id.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class BackInStockL2Id(
    @SerializedName("l2Id")
    val l2Id: String
)
