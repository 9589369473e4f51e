package com.quamenix.data.cms.entity

import og.Json

/**
 * All three fields are required and have no defaults, unlike CmsInfoResultSpa.
 */
data class CmsInfoResult(
    @Json("properties") val properties: CmsInfoProperties,
    @Json("body") val body: List<CmsInfoBody>,
    @Json("categoryPath") val categoryPath: List<CmsInfoCategoryPath>
)
