/*
 * Gson-mapped product size with non-null code and names, and visibility as a DisplayFlag under the
 * display key.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSizeSpa(
    @SerializedName("code")
    val code: String,
    @SerializedName("displayCode")
    val displayCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("display")
    val display: DisplayFlag
)
