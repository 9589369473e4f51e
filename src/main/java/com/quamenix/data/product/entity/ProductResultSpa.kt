package com.quamenix.data.product.entity

import com.quamenix.data.common.Pagination
import com.google.gson.annotations.SerializedName

/**
 *
 * @property aggregations Aggregations
 * @property pagination Pagination
 * @property items A list of ProductItem
 * @property relaxedQueryItems A list of relaxed queries, each with its list of ProductItem
 */
data class ProductResultSpa(
    @SerializedName("aggregations")
    val aggregations: ProductAggregations?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("items")
    val items: List<ProductItem>?,
    @SerializedName("relaxedQueries")
    val relaxedQueries: List<String>,
    @SerializedName("relaxedQueryItems")
    val relaxedQueryItems: List<RelaxedQueryItems>
) {

    /**
     * @param query The relaxed query name.
     * @param items A list of ProductItem.
     */
    data class RelaxedQueryItems(
        @SerializedName("query")
        val query: String?,
        @SerializedName("items")
        val items: List<ProductItem>?
    )
}
