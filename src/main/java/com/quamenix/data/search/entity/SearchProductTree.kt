/*
 * Gson-mapped search tree of gender, class and category lists, each nullable and not linked to the
 * others.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductTree(
	@SerializedName("genders")
	val genders: List<SearchProductTreeGender>?,
	@SerializedName("classes")
	val classes: List<SearchProductTreeClass>?,
	@SerializedName("categories")
	val categories: List<SearchProductTreeCategory>?
)
