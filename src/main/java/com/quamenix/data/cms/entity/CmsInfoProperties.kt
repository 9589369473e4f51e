/*
 * Gson-mapped page properties: a title plus brand, level, gender, class and category identifiers,
 * each kept as a string.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared non-null, and gendersId and genderId are mapped from two separate JSON
 * keys.
 */
data class CmsInfoProperties(
    @SerializedName("brandId") val brandId: String,
    @SerializedName("levelId") val levelId: String,
    @SerializedName("gendersId") val gendersId: String,
    @SerializedName("classesId") val classesId: String,
    @SerializedName("title") val title: String,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("genderId") val genderId: String
)
