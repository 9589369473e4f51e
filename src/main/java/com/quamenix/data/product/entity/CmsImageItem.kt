/*
 * Holds one CMS image with two URLs, tagged with the CMS_IMAGE layout type.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * When this appears as a child of CmsImagePlusTextItem, Gson builds it directly by reflection.
 */
data class CmsImageItem(
    @SerializedName("smallMediumImageUrl")
    val imageUrl: String?,
    @SerializedName("largeImageUrl")
    val largeImageUrl: String?,
    @SerializedName("gaCategory")
    val gaCategory: String?,
    @SerializedName("gaLabel")
    val gaLabel: String?
) : CmsItem(layoutType = LayoutType.CMS_IMAGE)
