/*
 * Groups CMS items under one layout string.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Each entry of items is declared as CmsItem, so it goes through CmsItem.Deserializer and becomes
 * its concrete subclass.
 */
data class CmsImagePlusTextCollectionItem(
    @SerializedName("layout")
    val layout: String,
    @SerializedName("items")
    val items: List<CmsItem>
) : CmsItem(layoutType = LayoutType.CMS_IMAGE_PLUS_TEXT_COLLECTION)
