package com.quamenix.data.cms.entity

import og.b_2

/**
 * Each property's wire key is set by its b_2 annotation, not the Kotlin name, so "isNew" in the
 * payload lands in isNewFilter. Nullable properties may be absent from a body, while non-null ones
 * such as children, categoryId and the filter flags are declared as always present. The three
 * filter flags are Booleans, but isArea is held as a String.
 */
data class CmsInfoBodySpa(
    @b_2("_type") val _type: String,
    @b_2("type") val type: String,
    @b_2("spaces") val spaces: CmsSpaces?,
    @b_2("content") val content: List<CmsInfoContentSpa>?,
    @b_2("floatingTickers") val floatingTickers: List<FloatingTicker>?,
    @b_2("items") val items: List<CmsInfoContentSpa>?,
    @b_2("children") val children: List<CmsInfoChildren>,

    @b_2("categoryContainer") val categoryContainer: List<CmsInfoContentSpa>?,
    @b_2("linksContainer") val linksContainer: List<CmsInfoContentSpa>?,
    @b_2("url") val url: String?,
    @b_2("productIds") val productIds: CmsProductId?,

    @b_2("gaCategory") val gaCategory: String?,
    @b_2("gaLabel") val gaLabel: String?,
    @b_2("target") val target: String?,
    @b_2("categoryId") val categoryId: String,
    @b_2("contentsType") val contentsType: String,
    @b_2("gender") val gender: String,
    @b_2("heading") val heading: String,
    @b_2("headingType") val headingType: String,
    @b_2("isArea") val isArea: String,
    @b_2("isDiscountFilter") val isDiscountFilter: Boolean,
    @b_2("isLimitedOfferFilter") val isLimitedOfferFilter: Boolean,
    @b_2("isNew") val isNewFilter: Boolean,
    @b_2("pageType") val pageType: String,
    @b_2("platform") val platform: String,
    @b_2("scheme") val scheme: String,
    @b_2("schemeForRecoPF") val schemeForRecoPF: String
)
