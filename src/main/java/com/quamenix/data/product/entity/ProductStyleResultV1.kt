/*
 * Gson model holding default and V1 user style lists, either of which may be absent.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductStyleResultV1(
    @SerializedName("defaultStyles")
    val defaultStyles: List<DefaultStyleItem>?,
    @SerializedName("userStyles")
    val userStyles: List<UserStyleItemV1>?
)
