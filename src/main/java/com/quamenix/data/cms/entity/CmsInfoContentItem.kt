package com.quamenix.data.cms.entity

import og.Json

/**
 * Only _type is non-null, so every item must carry it. The JSON key "children" is read into
 * content, and each entry is a CmsInfoContentItemChild.
 */
data class CmsInfoContentItem(
    @Json("_type") val _type: String,
    @Json("label") val label: String?,
    @Json("url") val url: String?,
    @Json("linkUrl") val linkUrl: String?,
    @Json("target") val target: String?,
    @Json("type") val type: String?,
    @Json("uppercase") val uppercase: Boolean?,
    @Json("gaCategory") val gaCategory: String?,
    @Json("gaLabel") val gaLabel: String?,
    @Json("children") val content: List<CmsInfoContentItemChild>?
)
