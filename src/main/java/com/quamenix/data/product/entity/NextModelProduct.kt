/*
 * Reads an id and the JSON priceGroups array into priceGroup, with id nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class NextModelProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("priceGroups")
    val priceGroup: List<String>
)
