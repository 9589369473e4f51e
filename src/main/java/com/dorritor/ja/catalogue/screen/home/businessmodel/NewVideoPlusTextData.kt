/*
 * Describes a video-plus-text home section: image and video URLs, looping, size values, an
 * optional ExoPlayer, and button, text, price and flag fields.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

/**
 * imageUrl and videoUrl have no defaults, so every call must pass them, even as null.
 */
internal data class NewVideoPlusTextData(
    val layout: Layout? = null,
    val imageUrl: String?,
    val videoUrl: String?,
    val altText: String? = null,
    val loop: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
    val calculatedHeight: Int? = null,
    val videoPlayerData: ExoPlayer? = null,
    val displayViewItemButton: Boolean? = null,
    val viewItemButtonText: String? = null,
    val title: String? = null,
    val description: RichString? = null,
    val price: RichString? = null,
    val priceColor: MediaBannerColor? = null,
    val flag: String? = null,
    val flagColor: TextColor? = null,
): HomeData() {
    /**
     * Computed once, on first read; imageUrl is a val, so the result cannot go stale, and an empty
     * string counts as having no image.
     */
    val hasImageUrl: Boolean by lazy { !imageUrl.isNullOrEmpty() }

    /**
     * Works the same way as hasImageUrl; properties declared in the body are left out of the
     * generated equals, hashCode and toString.
     */
    val hasVideoUrl: Boolean by lazy { !videoUrl.isNullOrEmpty() }
}
