package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property's wire key is set by its SerializedName annotation, not the Kotlin name, so "isNew" in the
 * payload lands in isNewFilter. Nullable properties may be absent from a body, while non-null ones
 * such as children, categoryId and the filter flags are declared as always present. The three
 * filter flags are Booleans, but isArea is held as a String.
 */
data class CmsInfoBodySpa(
    @SerializedName("_type") val _type: String,
    @SerializedName("type") val type: String,
    @SerializedName("spaces") val spaces: CmsSpaces?,
    @SerializedName("content") val content: List<CmsInfoContentSpa>?,
    @SerializedName("floatingTickers") val floatingTickers: List<FloatingTicker>?,
    @SerializedName("items") val items: List<CmsInfoContentSpa>?,
    @SerializedName("children") val children: List<CmsInfoChildren>,

    @SerializedName("categoryContainer") val categoryContainer: List<CmsInfoContentSpa>?,
    @SerializedName("linksContainer") val linksContainer: List<CmsInfoContentSpa>?,
    @SerializedName("url") val url: String?,
    @SerializedName("productIds") val productIds: CmsProductId?,

    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("categoryId") val categoryId: String,
    @SerializedName("contentsType") val contentsType: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("heading") val heading: String,
    @SerializedName("headingType") val headingType: String,
    @SerializedName("isArea") val isArea: String,
    @SerializedName("isDiscountFilter") val isDiscountFilter: Boolean,
    @SerializedName("isLimitedOfferFilter") val isLimitedOfferFilter: Boolean,
    @SerializedName("isNew") val isNewFilter: Boolean,
    @SerializedName("pageType") val pageType: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("scheme") val scheme: String,
    @SerializedName("schemeForRecoPF") val schemeForRecoPF: String
)
