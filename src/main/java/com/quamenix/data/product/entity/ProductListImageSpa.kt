/*
 * Gson-parsed images: main and chip are maps keyed by string, while sub is an optional list.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductListImageSpa(
    @SerializedName("main") val main: Map<String, ProductImageSpa>,
    @SerializedName("chip") val chip: Map<String, String>,
    @SerializedName("sub") val sub: List<ProductImageSpa>?
)
