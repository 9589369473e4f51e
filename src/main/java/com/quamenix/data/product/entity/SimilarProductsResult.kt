/*
 * Gson-mapped result with optional pagination and an optional list of similar product items.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class SimilarProductsResult(
    @SerializedName("pagination")
    val pagination: SimilarPagination?,
    @SerializedName("items")
    val items: List<SimilarProductItem>?
)
