/*
 * Gson-mapped set of taxonomy selections: a gender item plus class, category and subcategory
 * items, each nullable so a missing JSON key leaves it null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class TaxonomyParameter(
    @SerializedName("gender")
    val gender: com.quamenix.data.product.entity.ProductTaxonomyGenderItem?,
    @SerializedName("classItem")
    val classItem: com.quamenix.data.product.entity.ProductTaxonomyItem?,
    @SerializedName("category")
    val category: com.quamenix.data.product.entity.ProductTaxonomyItem?,
    @SerializedName("subCategory")
    val subCategory: com.quamenix.data.product.entity.ProductTaxonomyItem?
)
