/*
 * A Gson-mapped taxonomy entry used for classes, categories and subcategories, with the shared id
 * and name, a key and an optional list of parent code items.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductTaxonomyItem(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("parents")
    val parents: List<ProductTaxonomyCodeItem>?
) : ProductTaxonomyCodeItemBase
