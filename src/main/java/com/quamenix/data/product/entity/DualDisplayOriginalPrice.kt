/*
 * Gson-mapped original price whose currency and price are returned only while
 * shouldDisplayDualPrice is true.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class DualDisplayOriginalPrice(
        @SerializedName("shouldDisplayDualPrice")
        val shouldDisplayDualPrice: Boolean?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("price")
        val price: Float?
) {
    /**
     * Null and false both hide the value, e.g. a null flag with currency set still returns null.
     */
    fun displayedCurrency() = if (shouldDisplayDualPrice == true) currency else null
    fun displayedPrice() = if (shouldDisplayDualPrice == true) price else null
}
