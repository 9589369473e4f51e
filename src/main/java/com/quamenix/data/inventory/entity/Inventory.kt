/*
 * Gson response whose result maps nullable keys to nullable online stock entries.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class Inventory(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: Map<String?, EcInventory?>?
)
