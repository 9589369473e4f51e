/*
 * Pairs a string-keyed map of ModelSize with a ModelProduct, either possibly null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Model(
    @SerializedName("modelSize")
    val modelSize: Map<String, ModelSize>?,
    @SerializedName("products")
    val products: ModelProduct?
)
