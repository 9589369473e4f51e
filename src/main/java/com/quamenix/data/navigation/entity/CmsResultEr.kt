package com.quamenix.data.navigation.entity

import json.JsonName

/**
 * CMS API result 응답
 */
data class CmsResultEr(
    @JsonName("body")
    val body: List<CmsBodyEr>?,
    @JsonName("properties")
    val propertiesEr: PropertiesEr?,
    @JsonName("categoryPath")
    val categoryPath: List<CategoryPathEr>?
) {
    /**
     * The no-argument form gives an empty `body` list rather than null, while `propertiesEr` and
     * `categoryPath` stay null.
     */
    constructor() : this(emptyList(), null, null)
}
