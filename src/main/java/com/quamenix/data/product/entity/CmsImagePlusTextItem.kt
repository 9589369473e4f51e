/*
 * Describes a CMS block that pairs text fields and a link with a list of images.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * children is typed as CmsImageItem, so Gson fills each entry by reflection without reading its
 * _type field.
 */
data class CmsImagePlusTextItem(
    @SerializedName("head")
    val head: String?,
    @SerializedName("headColor")
    val headColor: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("children")
    val children: List<CmsImageItem>,
    @SerializedName("gaCategory")
    val gaCategory: String?,
    @SerializedName("gaLabel")
    val gaLabel: String?
) : CmsItem(layoutType = LayoutType.CMS_IMAGE_PLUS_TEXT)
