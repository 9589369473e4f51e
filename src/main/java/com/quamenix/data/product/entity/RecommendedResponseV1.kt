/*
 * Gson model of one recommended product, with every field nullable so any key may be missing from
 * the payload. Unlike the barcode result, it uses the non-Spa product types such as
 * ProductListImage and SalesPriceSummary.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * images and listImages share the ProductListImage type but bind to separate keys, so each is
 * filled only from its own key, and Gson leaves absent keys null.
 */
class RecommendedResponseV1(
    @SerializedName("flags")
    val flags: List<ProductFlag>?,
    @SerializedName("images")
    val images: ProductListImage?,
    @SerializedName("prices")
    val prices: SalesPriceSummary?,
    @SerializedName("rating")
    val rating: Rating?,
    @SerializedName("topCategories")
    val topCategories: List<String>?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("priceGroupSequence")
    val priceGroupSequence: String?,
    @SerializedName("l1Id")
    val l1Id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("genderName")
    val genderName: String?,
    @SerializedName("repColorDisplayCode")
    val repColorDisplayCode: String?,
    @SerializedName("repSku")
    val repSku: ProductBaseSku?,
    @SerializedName("listImages")
    val listImages: ProductListImage?,
    @SerializedName("colors")
    val colors: List<ProductColor>?,
    @SerializedName("salesAvailable")
    val salesAvailable: Boolean?,
    @SerializedName("displayAvailable")
    val displayAvailable: Boolean?,
    @SerializedName("sizes")
    val sizes: List<ProductSize>?,
    @SerializedName("plds")
    val plds: List<ProductPld>?
)
