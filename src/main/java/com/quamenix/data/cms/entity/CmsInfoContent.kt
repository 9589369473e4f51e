package com.quamenix.data.cms.entity

import og.b_2

/**
 * One CMS content block in which every property is nullable, so a block may carry any subset of
 * these keys and callers must handle null for each one, including the Boolean and Int flags, which
 * have no default. Each property is tied by its b_2 annotation to a key spelled exactly like the
 * property name, including the leading underscore in "_type", so renaming a property leaves the
 * binding unchanged. Nested content arrives through items and children, and either list may be
 * null.
 */
data class CmsInfoContent(
    @field:b_2("_type")
    val _type: String?,
    @field:b_2("content")
    val content: String?,
    @field:b_2("type")
    val type: String?,
    @field:b_2("label")
    val label: String?,
    @field:b_2("url")
    val url: String?,
    @field:b_2("linkUrl")
    val linkUrl: String?,
    @field:b_2("align")
    val align: String?,
    @field:b_2("color")
    val color: String?,
    @field:b_2("icon")
    val icon: String?,
    @field:b_2("id")
    val id: String?,
    @field:b_2("imageUrl")
    val imageUrl: String?,
    @field:b_2("link")
    val link: String?,
    @field:b_2("linkText")
    val linkText: String?,
    @field:b_2("linkTextIcon")
    val linkTextIcon: String?,
    @field:b_2("description")
    val description: String?,
    @field:b_2("target")
    val target: String?,
    @field:b_2("imageAlt")
    val imageAlt: String?,
    @field:b_2("formLabel")
    val formLabel: Boolean?,
    @field:b_2("uppercase")
    val uppercase: Boolean?,
    @field:b_2("margins")
    val margins: String?,
    @field:b_2("marginType")
    val marginType: String?,
    @field:b_2("gaCategory")
    val gaCategory: String?,
    @field:b_2("gaLabel")
    val gaLabel: String?,
    @field:b_2("weak")
    val weak: Boolean?,
    @field:b_2("defaultIndex")
    val defaultIndex: Int?,
    @field:b_2("enableAutoHide")
    val enableAutoHide: Boolean?,
    @field:b_2("hasNavigationButton")
    val hasNavigationButton: Boolean?,
    @field:b_2("favoriteButtonHidden")
    val favoriteButtonHidden: Boolean?,
    @field:b_2("autoPlay")
    val autoPlay: Boolean?,
    @field:b_2("isFullScreen")
    val isFullScreen: Boolean?,
    @field:b_2("selectedType")
    val selectedType: String?,
    @field:b_2("categoryId")
    val categoryId: String?,
    @field:b_2("genderCode")
    val genderCode: String?,
    @field:b_2("filter")
    val filter: String?,
    @field:b_2("pageType")
    val pageType: String?,
    @field:b_2("scheme")
    val scheme: String?,
    @field:b_2("gender")
    val gender: String?,
    @field:b_2("contentsType")
    val contentsType: String?,
    @field:b_2("items")
    val items: List<CmsInfoContentItem>?,
    @field:b_2("children")
    val children: List<CmsInfoContentItemChild>?
)
