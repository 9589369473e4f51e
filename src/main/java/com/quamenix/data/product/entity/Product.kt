/*
 * Wraps a response's status string and its ProductResult, either possibly null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: ProductResult?
)
