/*
 * Gson model wrapping a non-null list of default style items.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductStyleBookResult(
    @SerializedName("defaultStyles")
    val defaultStyles: List<DefaultStyleItem>
)
