/*
 * Category label for a store item, holding only an optional name.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchStoreItemCategoryLabel(
	@SerializedName("name")
	val name: String?
)
