/*
 * Gson mapping of a recommendation response: one schemes object whose optional slots each hold a
 * titled list of RecommendResult items.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRecommendationResult(
    @SerializedName("schemes") val schemes: ProductSchemesResult
) {

    /**
     * One recommendation block; title and items are both nullable, so callers must handle a block
     * with no list.
     */
    data class ProductItemResult(
        @SerializedName("title") val title: String?,
        @SerializedName("items") val items: List<RecommendResult>?
    )

    /**
     * Each property is bound to its JSON key by SerializedName, so the Kotlin name may differ; all
     * are nullable, and a key missing from the response leaves that slot null.
     */
    data class ProductSchemesResult(
        @SerializedName("gender1_rr") val genderRanking: ProductItemResult?,
        @SerializedName("gender3_rr") val genderHistory: ProductItemResult?,
        @SerializedName("gender4_rr") val genderRecommendation: ProductItemResult?,
        @SerializedName("product1_rr") val pdpSimilar: ProductItemResult?,
        @SerializedName("product3_rr") val pdpHistory: ProductItemResult?,
        @SerializedName("product2_rr") val pdpFrequentlyBought: ProductItemResult?,
        @SerializedName("appsalesranking_rr") val ranking: ProductItemResult?,
        @SerializedName("apprecentlyviewed_rr") val history: ProductItemResult?,
        @SerializedName("apphome_rr") val recommendation: ProductItemResult?,
        @SerializedName("addtocart1_rr") val cartFrequentlyBought: ProductItemResult?,
        @SerializedName("productlisting1_rr") val topSeller: ProductItemResult?,
        @SerializedName("store1_rr") val storeRecommendation: ProductItemResult?,
        @SerializedName("membership1_rr") val membership: ProductItemResult?
    )
}
