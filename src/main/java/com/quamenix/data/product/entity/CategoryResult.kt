/*
 * Gson model of a category's title and id, alongside its l1 and l2 category names and ids. Each
 * field stays null when its JSON key is missing.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class CategoryResult(
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("l1CategoryName") val l1CategoryName: String?,
    @SerializedName("l1CategoryId") val l1CategoryId: Int?,
    @SerializedName("l2CategoryName") val l2CategoryName: String?,
    @SerializedName("l2CategoryId") val l2CategoryId: Int?
)
