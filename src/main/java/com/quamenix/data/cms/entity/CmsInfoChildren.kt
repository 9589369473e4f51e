/*
 * Gson fills each child entry by its SerializedName keys; productId alone is nullable, while the
 * other four strings are declared always present.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class CmsInfoChildren(
    @SerializedName("messageOne") val messageOne: String,
    @SerializedName("url") val url: String,
    @SerializedName("_type") val _type: String,
    @SerializedName("productId") val productId: CmsProductId?,
    @SerializedName("typeOne") val typeOne: String

)
