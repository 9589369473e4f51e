/*
 * Gson-mapped store ranking result pairing optional product aggregations with an optional list of
 * grid product details.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class StoreProductsRankingResult(
    @SerializedName("aggregations")
    val aggregations: com.quamenix.data.product.entity.ProductAggregations?,
    @SerializedName("items")
    val items: List<com.quamenix.data.product.entity.ProductDetailGrid>?
)
