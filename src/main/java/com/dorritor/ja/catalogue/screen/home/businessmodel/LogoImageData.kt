/*
 * Pairs an image URL with alt text for MediaBannerData.logoImages; unlike most models here, it
 * does not extend HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class LogoImageData(
    val imageUrl: String? = null,
    val altText: String? = null
)
