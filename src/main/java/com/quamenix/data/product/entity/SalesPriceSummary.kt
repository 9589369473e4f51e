/*
 * Gson-mapped price summary with discount and multibuy flags, a Long discount end date, and
 * optional original and restricted-quantity prices.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only currency and the two nested objects are nullable.
 */
data class SalesPriceSummary(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("price")
    val price: Float,
    @SerializedName("discountFlag")
    val discountFlag: Boolean,
    @SerializedName("discountEndDate")
    val discountEndDate: Long,
    @SerializedName("dualDisplayOriginalPrice")
    val dualDisplayOriginPrice: DualDisplayOriginalPrice?,
    @SerializedName("multibuyFlag")
    val multibuyFlag: Boolean,
    @SerializedName("restrictedQuantity")
    val restrictedQuantity: RestrictedQuantityPrice?
)
