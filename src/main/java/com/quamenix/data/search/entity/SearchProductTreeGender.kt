/*
 * Gender entry in the search tree: integer id plus optional name and genderKey.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductTreeGender(
	@SerializedName("id")
	val id: Int,
	@SerializedName("name")
	val name: String?,
	@SerializedName("genderKey")
	val genderKey: String?
)
