/*
 * Top-level search response: a status string and a result, either of which may be null.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProducts(
	@SerializedName("status")
	val status: String?,
	@SerializedName("result")
	val result: SearchProductResult?
)
