/*
 * Gson wrapper for a single required showFlag boolean from JSON.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class DisplayFlag(
    @SerializedName("showFlag")
    val showFlag: Boolean
)
