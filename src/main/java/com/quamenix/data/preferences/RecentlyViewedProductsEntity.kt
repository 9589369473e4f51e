/*
 * Gson-mapped record of a viewed product, its price group and a millisecond time.
 */
package com.quamenix.data.preferences

import com.google.gson.annotations.SerializedName

data class RecentlyViewedProductsEntity(
    @SerializedName("productId") val productId: String,
    @SerializedName("priceGroup") val priceGroup: String,
    @SerializedName("timeMillis") val timeMillis: Long
)
