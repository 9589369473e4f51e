package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Entity for product taxonomy code item
 */
data class ProductTaxonomyCodeItem(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("key")
    val key: String?
): ProductTaxonomyCodeItemBase
