/*
 * Gson-mapped product image set: main images keyed by string, chip strings by key, and an ordered
 * sub-image list.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductImagesSpa(
    @SerializedName("main")
    val main: Map<String, ProductImageSpa>?,
    @SerializedName("chip")
    val chip: Map<String, String>?,
    @SerializedName("sub")
    val sub: List<ProductImageSpa>?
)
