/*
 * Holds a CMS heading block read from JSON. Each property comes from the JSON key named in its
 * SerializedName annotation, and the superclass call fixes the layout type to CMS_HEADING.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class CmsHeadingItem(
    @SerializedName("content")
    val content: String?,
    @SerializedName("subContent")
    val subContent: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("htmlTag")
    val htmlTag: String?,
    @SerializedName("align")
    val align: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("margins")
    val margins: String?,
    @SerializedName("gaCategory")
    val gaCategory: String,
    @SerializedName("gaLabel")
    val gaLabel: String
) : CmsItem(layoutType = LayoutType.CMS_HEADING)
