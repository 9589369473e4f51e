/*
 * Holds one feature suggestion, with nullable title, url and image strings mapped by Gson.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class FeaturesResult(
    @SerializedName("title")
      val title: String?,
    @SerializedName("url")
      val url: String?,
    @SerializedName("image")
      val image: String?
)
