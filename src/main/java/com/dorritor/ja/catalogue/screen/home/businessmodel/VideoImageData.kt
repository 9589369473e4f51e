/*
 * Media description with image and video URLs, size, looping and player data, plus flags for which
 * URL is present.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class VideoImageData(
    val imageUrl: String?,
    val videoUrl: String?,
    val altText: String?,
    val loop: Boolean,
    val width: Int?,
    val height: Int?,
    val calculatedHeight: Int?,
    val videoPlayerData: Any?,
    val type: String?,
) {
    /**
     * Computed once on first read; false for both a null and an empty string, and the same rule
     * applies to the video flag.
     */
    val hasImageUrl: Boolean by lazy { !imageUrl.isNullOrEmpty() }

    val hasVideoUrl: Boolean by lazy { !videoUrl.isNullOrEmpty() }
}
