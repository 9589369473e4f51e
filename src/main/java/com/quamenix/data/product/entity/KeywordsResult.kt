/*
 * Holds one keyword suggestion: its title, plus the l1CategoryId number and l1Category name, all
 * nullable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class KeywordsResult(
    @SerializedName("title")
    val title: String?,
    @SerializedName("l1CategoryId")
    val l1CategoryId: Int?,
    @SerializedName("l1Category")
    val l1Category: String?
)
