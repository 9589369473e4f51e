package com.dorritor.ja.catalogue.screen.home.businessmodel

internal data class MediaBannerData(
    val videoImageData: VideoImageData? = null,
    val title: RichString? = null,
    val description: RichString? = null,
    val categoryText: String? = null,
    val type: MediaBannerType? = null,
    val layout: Layout? = null,
    val price: RichString? = null,
    val priceLabel: String? = null,
    val priceColor: MediaBannerPriceColor?,
    val textColor: MediaBannerColor?,
    val buttonLabel: RichString? = null,
    val productName: RichString? = null,
    val modelName: RichString? = null,
    val modelNameColor: MediaBannerColor?,
    val copyrightText: String? = null,
    val copyrightTextColor: MediaBannerColor?,
    val logoImages: List<LogoImageData>? = null,
    val destination: Destination? = null,
): HomeData()
