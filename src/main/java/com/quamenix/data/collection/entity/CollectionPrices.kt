/*
 * Price details parsed from JSON, with an optional nested CollectionRestrictedQuantity.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * A missing discountEndDate leaves 0, price 0.0 and each flag false, since these are primitives.
 */
data class CollectionPrices(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("discountFlag")
    val discountFlag: Boolean,
    @SerializedName("discountEndDate")
    val discountEndDate: Long,
    @SerializedName("multibuyFlag")
    val multibuyFlag: Boolean,
    @SerializedName("restrictedQuantity")
    val restrictedQuantity: CollectionRestrictedQuantity?
)
