/*
 * Holds a parsed CMS result: body blocks, page properties and the category path, each nullable.
 */
package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * CMS API result 응답
 */
data class CmsResultEr(
    @SerializedName("body")
    val body: List<CmsBodyEr>?,
    @SerializedName("properties")
    val propertiesEr: PropertiesEr?,
    @SerializedName("categoryPath")
    val categoryPath: List<CategoryPathEr>?
) {
    /**
     * Gson can use this no-arg constructor, so a response lacking "body" keeps an empty list.
     */
    constructor() : this(emptyList(), null, null)
}
