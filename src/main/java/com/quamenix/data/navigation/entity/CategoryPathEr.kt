package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * cms 카테고리 결과
 */
data class CategoryPathEr(
    @SerializedName("id")
    val id: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("name")
    val name: String?
)
