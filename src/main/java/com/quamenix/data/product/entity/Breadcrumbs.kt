/*
 * Gson model for four optional breadcrumb levels. The "class" JSON key maps to clazz because class
 * is a reserved word in Kotlin.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Breadcrumbs(
    @SerializedName("gender") val gender: BreadcrumbsData?,
    @SerializedName("class") val clazz: BreadcrumbsData?,
    @SerializedName("category") val category: BreadcrumbsData?,
    @SerializedName("subcategory") val subcategory: BreadcrumbsData?
)
