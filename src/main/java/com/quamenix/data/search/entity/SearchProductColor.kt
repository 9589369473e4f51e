/*
 * One color option as Gson parses it: name, codes and hex strings for background and text color.
 * Any field can be null.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

data class SearchProductColor(
        @SerializedName("filterCode")
        val filterCode: String?,
        @SerializedName("hexBackgroundColor")
        val hexBackgroundColor: String?,
        @SerializedName("hexTextColor")
        val hexTextColor: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("code")
        val code: String?
)
