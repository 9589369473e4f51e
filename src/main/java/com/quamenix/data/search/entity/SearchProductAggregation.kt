/*
 * Groups the filter data that Gson parses from a search response, each field under its JSON key.
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
package com.quamenix.data.search.entity

import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.google.gson.annotations.SerializedName

/**
 * Price and rating ranges arrive as lists of buckets, not as a single minimum and maximum.
 */
data class SearchProductAggregation(
        @SerializedName("colors")
        val colors: List<SearchProductColor>?,
        @SerializedName("flags")
        val flags: List<ProductFlag>?,
        @SerializedName("sizes")
        val sizes: List<ProductSize>?,
        @SerializedName("plds")
        val plds: List<ProductPld>?,
        @SerializedName("priceRange")
        val priceRange: List<SearchProductPriceRange>?,
        @SerializedName("ratingRange")
        val ratingRange: List<SearchProductRatingRange>?,
        @SerializedName("tree")
        val tree: SearchProductTree?
)
