/*
 * Names the layout kinds that Gson reads from JSON by their SerializedName, so "CmsImagePlusText"
 * becomes CMS_IMAGE_PLUS_TEXT.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

enum class LayoutType {
    @SerializedName("CmsTicker")
    CMS_TICKER,

    @SerializedName("CmsImagePlusText")
    CMS_IMAGE_PLUS_TEXT,

    @SerializedName("CmsLink")
    CMS_LINK,

    @SerializedName("CmsImage")
    CMS_IMAGE,

    @SerializedName("CmsImagePlusTextCollection")
    CMS_IMAGE_PLUS_TEXT_COLLECTION,

    @SerializedName("CmsProductCollection")
    CMS_PRODUCT_COLLECTION,

    @SerializedName("CmsHeading")
    CMS_HEADING,

    /**
     * NONE has no SerializedName, so Gson matches it only by its own name, NONE.
     */
    NONE
}
