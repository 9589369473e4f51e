/*
 * Gson-mapped keyword suggestion that holds its text, a numeric score and a type string.
 */
package com.quamenix.data.keyword.entity

import com.google.gson.annotations.SerializedName

data class KeywordSuggestion(
    @SerializedName("text")
    val text: String,
    @SerializedName("score")
    val score: Double,
    @SerializedName("type")
    val type: String,
)
