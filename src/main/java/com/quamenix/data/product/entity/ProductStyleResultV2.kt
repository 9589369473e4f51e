/*
 * Gson model like V1 but typed with V2 user styles, both lists declared non-null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductStyleResultV2(
    @SerializedName("defaultStyles")
    val defaultStyles: List<DefaultStyleItem>,
    @SerializedName("userStyles")
    val userStyles: List<UserStyleItemV2>
)
