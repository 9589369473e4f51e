/*
 * Describes one similar product as Gson reads it from JSON, nesting color, pld, size and tag lists
 * with price, image, rating and representative objects.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only promotionText, storeStockOnly and tags are declared nullable. Gson sets fields by
 * reflection without Kotlin's null checks, so any missing key still yields null.
 */
data class SimilarProductItem(
  @SerializedName("colors")
  val colors: List<SimilarProductColor>,
  @SerializedName("genderCategory")
  val genderCategory: String,
  @SerializedName("images")
  val images: ProductListImageSpa,
  @SerializedName("l1Id")
  val l1Id: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("plds")
  val plds: List<ProductPld>,
  @SerializedName("prices")
  val prices: ProductPriceSpa,
  @SerializedName("productId")
  val productId: String,
  @SerializedName("productType")
  val productType: String,
  @SerializedName("priceGroup")
  val priceGroup: String,
  @SerializedName("rating")
  val rating: ProductRating,
  @SerializedName("representative")
  val representative: ProductRepresentative,
  @SerializedName("promotionText")
  val promotionText: String?,
  @SerializedName("sizes")
  val sizes: List<ProductSizeSpa>,
  @SerializedName("storeStockOnly")
  val storeStockOnly: Boolean?,
  @SerializedName("tags")
  val tags: List<SimilarProductTag>?
)
