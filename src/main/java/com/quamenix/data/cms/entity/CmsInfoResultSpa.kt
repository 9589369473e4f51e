package com.quamenix.data.cms.entity

import og.Json

/**
 * Both lists default to empty, so an absent key yields an empty list instead of null.
 */
data class CmsInfoResultSpa(
    @Json("body") val body: List<CmsInfoBodySpa> = listOf(),
    @Json("categoryPath") val categoryPath: List<CmsInfoCategoryPath> = listOf()
)
