package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * One CMS content block in which every property is nullable, so a block may carry any subset of
 * these keys and callers must handle null for each one, including the Boolean and Int flags, which
 * have no default. Each property is tied by its SerializedName annotation to a key spelled exactly like the
 * property name, including the leading underscore in "_type", so renaming a property leaves the
 * binding unchanged. Nested content arrives through items and children, and either list may be
 * null.
 */
data class CmsInfoContent(
    @field:SerializedName("_type")
    val _type: String?,
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("linkUrl")
    val linkUrl: String?,
    @field:SerializedName("align")
    val align: String?,
    @field:SerializedName("color")
    val color: String?,
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("imageUrl")
    val imageUrl: String?,
    @field:SerializedName("link")
    val link: String?,
    @field:SerializedName("linkText")
    val linkText: String?,
    @field:SerializedName("linkTextIcon")
    val linkTextIcon: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("target")
    val target: String?,
    @field:SerializedName("imageAlt")
    val imageAlt: String?,
    @field:SerializedName("formLabel")
    val formLabel: Boolean?,
    @field:SerializedName("uppercase")
    val uppercase: Boolean?,
    @field:SerializedName("margins")
    val margins: String?,
    @field:SerializedName("marginType")
    val marginType: String?,
    @field:SerializedName("gaCategory")
    val gaCategory: String?,
    @field:SerializedName("gaLabel")
    val gaLabel: String?,
    @field:SerializedName("weak")
    val weak: Boolean?,
    @field:SerializedName("defaultIndex")
    val defaultIndex: Int?,
    @field:SerializedName("enableAutoHide")
    val enableAutoHide: Boolean?,
    @field:SerializedName("hasNavigationButton")
    val hasNavigationButton: Boolean?,
    @field:SerializedName("favoriteButtonHidden")
    val favoriteButtonHidden: Boolean?,
    @field:SerializedName("autoPlay")
    val autoPlay: Boolean?,
    @field:SerializedName("isFullScreen")
    val isFullScreen: Boolean?,
    @field:SerializedName("selectedType")
    val selectedType: String?,
    @field:SerializedName("categoryId")
    val categoryId: String?,
    @field:SerializedName("genderCode")
    val genderCode: String?,
    @field:SerializedName("filter")
    val filter: String?,
    @field:SerializedName("pageType")
    val pageType: String?,
    @field:SerializedName("scheme")
    val scheme: String?,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("contentsType")
    val contentsType: String?,
    @field:SerializedName("items")
    val items: List<CmsInfoContentItem>?,
    @field:SerializedName("children")
    val children: List<CmsInfoContentItemChild>?
)
