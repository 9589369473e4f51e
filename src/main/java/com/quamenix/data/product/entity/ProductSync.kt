/*
 * Gson entity holding CMS items grouped into Header, Content and Footer lists, each defaulting to
 * empty.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSync(
    @SerializedName("Header") val header: List<CmsItem> = listOf(),
    @SerializedName("Content") val content: List<CmsItem> = listOf(),
    @SerializedName("Footer") val footer: List<CmsItem> = listOf(),
)
