/*
 * Gson-mapped store suggested by a search, with its ids, name, business status and order-and-pick
 * flag.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the two comment strings are nullable, and each JSON key matches its property name exactly,
 * including g1ImsStoreId6.
 */
data class SearchRecommendedStore(
	@SerializedName("storeId")
	val storeId: String,
	@SerializedName("storeName")
	val storeName: String,
	@SerializedName("g1ImsStoreId6")
	val g1ImsStoreId6: String,
	@SerializedName("businessStatus")
	val businessStatus: String,
	@SerializedName("orderAndPickFlag")
	val orderAndPickFlag: Boolean,
	@SerializedName("businessStatusComment")
	val businessStatusComment: String?,
	@SerializedName("irregularOpenTimeComment")
	val irregularOpenTimeComment: String?,
	@SerializedName("isAlsoRecommendedStore")
	val isAlsoRecommendedStore: Boolean
)
