/*
 * Gson-mapped size of a product; all four fields are nullable, so absent JSON keys are allowed.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSize(
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayCode")
    val displayCode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hidden")
    val hidden: Boolean?
)
