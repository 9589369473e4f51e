/*
 * Product id plus one price group read from the JSON key priceGroups.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class CollectionModelProduct(
        @SerializedName("id") val id: String?,
        @SerializedName("priceGroups") val priceGroup: String)
