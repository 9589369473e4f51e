/*
 * Has the same fields as NextModelProduct: a nullable id and priceGroups read into priceGroup.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class NextModelProductsSpa(
    @SerializedName("id")
    val id: String?,
    @SerializedName("priceGroups")
    val priceGroup: List<String>
)
