/*
 * Holds one recommended product as Gson maps it from JSON, each field bound by @SerializedName to
 * a key, nesting price, rating, image, color, size and pld objects.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle any key the JSON omits; open allows
 * subclassing.
 */
open class RecommendResult(
    @SerializedName("prices")
    val prices: SalesPriceSummarySpa?,
    @SerializedName("rating")
    val rating: ProductCommonRating?,
    @SerializedName("representative")
    val representative: ProductRepresentative?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("priceGroup")
    val priceGroup: String?,
    @SerializedName("l1Ids")
    val l1Ids: List<String>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("genderName")
    val genderName: String?,
    @SerializedName("images")
    val images: ProductListImageSpa?,
    @SerializedName("colors")
    val colors: List<ProductColorSpa>?,
    @SerializedName("sizes")
    val sizes: List<ProductSizeSpa>?,
    @SerializedName("plds")
    val plds: List<ProductPldSpa>?
)
