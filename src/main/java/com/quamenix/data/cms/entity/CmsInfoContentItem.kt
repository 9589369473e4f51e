/*
 * Gson-mapped JSON shape of one CMS content item, a link or label with tracking category and label
 * fields, whose nested "children" array holds its child elements.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "children" is read into the property named content; only _type is declared
 * non-null, and every other field may be null.
 */
data class CmsInfoContentItem(
    @SerializedName("_type") val _type: String,
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("linkUrl") val linkUrl: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("uppercase") val uppercase: Boolean?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("children") val content: List<CmsInfoContentItemChild>?
)
