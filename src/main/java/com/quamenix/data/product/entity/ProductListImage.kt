/*
 * Holds two optional image lists, main and chip, parsed by Gson.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductListImage(
        @SerializedName("main")val main: List<ProductImage>?,
        @SerializedName("chip")val chip: List<ProductImage>?
)
