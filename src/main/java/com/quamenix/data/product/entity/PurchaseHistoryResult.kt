/*
 * A Gson model of a purchase-history response that wraps an optional list of past purchases, each
 * built from shared product types such as prices, colors, sizes, images and rating.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryResult(
    @SerializedName("items")
    val items: List<PurchaseHistory>?
) {
    /**
     * One purchased product; productId, name and images are declared non-null, while every other
     * field is nullable and stays null when its key is missing.
     */
    data class PurchaseHistory(
        @SerializedName("prices")
        val prices: SalesPriceSummarySpa?,
        @SerializedName("productId")
        val productId: String,
        @SerializedName("colors")
        val colors: List<ProductColorSpa>?,
        @SerializedName("genderName")
        val genderName: String?,
        @SerializedName("images")
        val images: ProductListImageSpa,
        @SerializedName("l1Id")
        val l1Id: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("plds")
        val plds: List<ProductPldSpa>?,
        @SerializedName("priceGroup")
        val priceGroup: String?,
        @SerializedName("promotionText")
        val promotionText: String?,
        @SerializedName("rating")
        val rating: ProductCommonRating?,
        @SerializedName("representative")
        val representative: ProductRepresentative?,
        @SerializedName("sizes")
        val sizes: List<ProductSizeSpa>?
    )
}
