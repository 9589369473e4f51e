/*
 * Holds one product as parsed from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation. Colors, images, prices, rating, sizes and the other nested parts are
 * kept as their own entity types.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the declared properties are mapped, and Gson ignores any other key in the JSON.
 */
data class ProductItem(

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
    val promotionText: String,

    @SerializedName("sizes")
    val sizes: List<ProductSizeSpa>,

    @SerializedName("storeStockOnly")
    val storeStockOnly: Boolean
)
