package com.quamenix.data.cms.entity

import og.b_2

/**
 * Only _type is required; every image URL, ratio, alt text and size may be absent, so callers must
 * handle null for each. Ratios are kept as strings, not numbers.
 */
data class CmsImageSpa(
    @b_2("_type") val _type: String,
    @b_2("smallMediumImageUrl") val smallMediumImageUrl: String?,
    @b_2("largeImageUrl") val largeImageUrl: String?,
    @b_2("smallMediumImageRatio") val smallMediumImageRatio: String?,
    @b_2("largeImageRatio") val largeImageRatio: String?,
    @b_2("altText") val altText: String?,
    @b_2("height") val height: Int?,
    @b_2("width") val width: Int?
)
