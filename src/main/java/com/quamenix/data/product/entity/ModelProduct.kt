/*
 * Carries a single sizeCode read from JSON, which may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ModelProduct(
    @SerializedName("sizeCode")
    val sizeCode: String?
)
