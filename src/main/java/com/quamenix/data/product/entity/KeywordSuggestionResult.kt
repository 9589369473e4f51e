/*
 * Groups the three lists of a keyword suggestion response: keywords, features and categories.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The lists are declared non-null, but Gson can still leave one null when its key is missing from
 * the JSON.
 */
data class KeywordSuggestionResult(
    @SerializedName("keywords")
    val keywords: List<KeywordsResult>,
    @SerializedName("features")
    val features: List<FeaturesResult>,
    @SerializedName("categories")
    val categories: List<CategoryResult>
)
