/*
 * Describes an image-plus-text home section: its layout and type, a heading and heading color, an
 * optional view-item button, the image and its ratio, a title and description, up to two labelled
 * prices, a flag, and a divider switch.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

/**
 * headColor is the only field without a default, so every call must pass it; isFirstItem and
 * showDivider default to false rather than null.
 */
internal data class NewImagePlusTextData(
    val layout: Layout? = null,
    val type: NewImageSectionType? = null,
    val head: String? = null,
    val headColor: MediaBannerColor?,
    val displayViewItemButton: Boolean? = null,
    val viewItemButtonText: String? = null,
    val imageUrl: String? = null,
    val isFirstItem: Boolean = false,
    val imageRatio: NewImageRatio? = null,
    val title: String? = null,
    val description: RichString? = null,
    val textWithProductPrice: String? = null,
    val price: RichString? = null,
    val textWithProductPriceSecond: String? = null,
    val priceSecond: RichString? = null,
    val priceColor: MediaBannerColor? = null,
    val flag: String? = null,
    val flagColor: TextColor? = null,
    val showDivider: Boolean = false
): HomeData()
