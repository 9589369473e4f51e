/*
 * Gson-mapped multi-buy promotion: an id, a list page URL and a description, each possibly null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultiBuy(
    @SerializedName("promoId")
    val promoId: String?,
    @SerializedName("listPageUrl")
    val listPageUrl: String?,
    @SerializedName("description")
    val description: String?
)
