/*
 * Maps the layout type strings in CMS JSON onto enum constants when Gson reads them. Gson also
 * writes these same strings back when serializing. A string not listed here reads as null rather
 * than throwing.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value is the exact string matched against incoming layout types, including case.
 */
enum class CmsLayoutType {
    @SerializedName("mediaCarousel")
    MEDIA_CAROUSEL,
    @SerializedName("singleMedia")
    SINGLE_MEDIA,
    @SerializedName("imagePlusText")
    IMAGE_PLUS_TEXT,
    @SerializedName("linkList")
    LINK_LIST,
    @SerializedName("banner")
    BANNER,
    @SerializedName("category")
    CATEGORY,
    @SerializedName("header")
    HEADER,
    @SerializedName("recommendation")
    RECOMMENDATION,
    /**
     * This is a separate wire value from mediaCarousel. Gson matches whole strings, so each one
     * maps to its own constant.
     */
    @SerializedName("mediaCarouselForImage")
    MEDIA_CAROUSEL_FOR_IMAGE,
    @SerializedName("linkImage")
    LINK_IMAGE,
    @SerializedName("text")
    TEXT,
    @SerializedName("productCollection")
    PRODUCT_COLLECTION,
    @SerializedName("linkButton")
    LINK_BUTTON,
    @SerializedName("imageWithOverlayTextGrid")
    IMAGE_WITH_OVERLAY_TEXT_GRID,
    @SerializedName("linkText")
    LINK_TEXT,
    @SerializedName("mediaBanner")
    MEDIA_BANNER,
    /**
     * The ER-suffixed wire values begin with a capital letter, unlike the values above.
     */
    @SerializedName("VerticalScrollGroupER")
    VERTICAL_SCROLL_GROUP_ER,
    @SerializedName("TabER")
    TAB_ER,
    @SerializedName("VerticalScrollER")
    VERTICAL_SCROLL_ER,
    @SerializedName("LinkER")
    LINK_ER,
    @SerializedName("MediaBannerER")
    MEDIA_BANNER_ER,
    @SerializedName("ImageER")
    IMAGE_ER,
    /**
     * The wire value keeps the ER suffix but the constant name drops it, so code that matches on
     * the name must use VIDEO_INLINE.
     */
    @SerializedName("VideoInlineER")
    VIDEO_INLINE
}
