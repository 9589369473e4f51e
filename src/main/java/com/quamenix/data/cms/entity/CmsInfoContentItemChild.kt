package com.quamenix.data.cms.entity

import og.Json

/**
 * Here type and linkUrl are non-null, while _type may be absent. Nested children are
 * CmsInfoContent, not further CmsInfoContentItemChild entries.
 */
data class CmsInfoContentItemChild(
    @Json("_type") val _type: String?,
    @Json("type") val type: String,
    @Json("uppercase") val uppercase: Boolean?,
    @Json("src") val src: String?,
    @Json("alt") val alt: String?,
    @Json("height") val height: Int?,
    @Json("width") val width: Int?,
    @Json("label") val label: String?,
    @Json("linkUrl") val linkUrl: String,
    @Json("gaCategory") val gaCategory: String?,
    @Json("gaLabel") val gaLabel: String?,
    @Json("children") val children: List<CmsInfoContent>?
)
