/*
 * Holds the list of area entries, which is null when the JSON has no "items" key.
 */
package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

data class StoreAreaResult(
    @SerializedName("items")
    val items: List<StoreAreaItem>?
)
