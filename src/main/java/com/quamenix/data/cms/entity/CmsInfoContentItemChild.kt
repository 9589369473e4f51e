/*
 * Gson-mapped JSON shape of a child element under a content item, carrying image data such as
 * source, alt text and size, a link, tracking fields, and its own nested content list.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike the parent item, type and linkUrl are declared non-null while _type may be null; children
 * holds CmsInfoContent entries, not this class.
 */
data class CmsInfoContentItemChild(
    @SerializedName("_type") val _type: String?,
    @SerializedName("type") val type: String,
    @SerializedName("uppercase") val uppercase: Boolean?,
    @SerializedName("src") val src: String?,
    @SerializedName("alt") val alt: String?,
    @SerializedName("height") val height: Int?,
    @SerializedName("width") val width: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("linkUrl") val linkUrl: String,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("children") val children: List<CmsInfoContent>?
)
