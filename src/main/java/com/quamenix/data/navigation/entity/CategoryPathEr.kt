package com.quamenix.data.navigation.entity

import json.JsonName

/**
 * cms 카테고리 결과
 */
data class CategoryPathEr(
    @JsonName("id")
    val id: String?,
    @JsonName("locale")
    val locale: String?,
    @JsonName("name")
    val name: String?
)
