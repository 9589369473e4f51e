package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Entity for product taxonomy
 */
data class ProductTaxonomy(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductTaxonomyResult?
)
