/*
 * Gson-mapped response variant holding SPA body blocks and a category path, with no properties
 * object.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, so building this class in Kotlin without arguments gives empty
 * lists.
 */
data class CmsInfoResultSpa(
    @SerializedName("body") val body: List<CmsInfoBodySpa> = listOf(),
    @SerializedName("categoryPath") val categoryPath: List<CmsInfoCategoryPath> = listOf()
)
