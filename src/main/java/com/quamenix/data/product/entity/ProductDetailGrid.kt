/*
 * Holds one product's grid entry as parsed by Gson, each property bound to the JSON key named in
 * its @SerializedName annotation. It nests other entity types for colours, images, prices, rating
 * and sizes, and has no logic of its own.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only promotionText and storeStockOnly are declared nullable, so Kotlin callers must handle their
 * absence; as a data class, equality and copy cover all fourteen properties.
 */
data class ProductDetailGrid(
    @SerializedName("colors")
    val colors: List<ProductColorSpa>,
    @SerializedName("genderName")
    val genderName: String,
    @SerializedName("images")
    val images: ProductListImageSpa,
    @SerializedName("l1Id")
    val l1Id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("plds")
    val plds: List<ProductPldSpa>,
    @SerializedName("prices")
    val prices: ProductPriceSpa,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("priceGroup")
    val priceGroup: String,
    @SerializedName("rating")
    val rating: ProductCommonRating,
    @SerializedName("representative")
    val representative: ProductRepresentative,
    @SerializedName("promotionText")
    val promotionText: String?,
    @SerializedName("sizes")
    val sizes: List<ProductSizeSpa>,
    @SerializedName("storeStockOnly")
    val storeStockOnly: Boolean?
)
