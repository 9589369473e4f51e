/*
 * Gson-mapped page of product search results: a total count, an optional aggregation and an
 * optional item list.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductResult(
	@SerializedName("total")
	val total: Int,
	@SerializedName("aggregation")
	val aggregation: SearchProductAggregation?,
	@SerializedName("items")
	val items: List<SearchProductItem>?
)
