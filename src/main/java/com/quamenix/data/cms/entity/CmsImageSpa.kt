/*
 * Models one CMS image read by Gson, with separate URLs and ratios for small-medium and large
 * sizes.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Only _type is declared non-null; all other fields may be null.
 */
data class CmsImageSpa(
    @SerializedName("_type") val _type: String,
    @SerializedName("smallMediumImageUrl") val smallMediumImageUrl: String?,
    @SerializedName("largeImageUrl") val largeImageUrl: String?,
    @SerializedName("smallMediumImageRatio") val smallMediumImageRatio: String?,
    @SerializedName("largeImageRatio") val largeImageRatio: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("height") val height: Int?,
    @SerializedName("width") val width: Int?
)
