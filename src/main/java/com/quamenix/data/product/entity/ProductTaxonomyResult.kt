/*
 * The top-level Gson payload of the product taxonomy, with one nullable list per level, so a key
 * missing from the JSON leaves that list null instead of empty.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductTaxonomyResult(
    @SerializedName("genders") val genders: List<ProductTaxonomyGenderItem>?,
    @SerializedName("classes") val classes: List<ProductTaxonomyItem>?,
    @SerializedName("categories") val categories: List<ProductTaxonomyItem>?,
    @SerializedName("subcategories") val subcategories: List<ProductTaxonomyItem>?,
)
