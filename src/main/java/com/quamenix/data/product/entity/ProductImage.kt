/*
 * Maps one product image entry from JSON via Gson, and since every field is nullable, any key
 * missing from the response leaves its property null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductImage(
  @SerializedName("colorDisplayCode") val colorDisplayCode: String?,
  @SerializedName("url") val url: String?,
  @SerializedName("videoUrl") val videoUrl: String?,
  @SerializedName("modelSize") val modelSize: String?,
  @SerializedName("productSize") val productSize: String?,
  @SerializedName("model") val model: List<Model>?,
  @SerializedName("showProductsInImageLink") val showProductsInImageLink: Boolean?
)
