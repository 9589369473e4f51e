/*
 * A Gson-mapped pld entry; all four values are nullable, so hidden may be true, false or null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductPld(
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayCode")
    val displayCode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hidden")
    val hidden: Boolean?
)
