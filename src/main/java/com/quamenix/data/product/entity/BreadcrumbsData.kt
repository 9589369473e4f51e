/*
 * Gson model of one breadcrumb entry, and any JSON key that is absent leaves its field null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class BreadcrumbsData(
    @SerializedName("level") val level: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("locale") val locale: String?
)
