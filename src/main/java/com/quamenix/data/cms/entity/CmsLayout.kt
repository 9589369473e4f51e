package com.quamenix.data.cms.entity

import json.JsonKey

/**
 * One JSON layout entry, with each property bound to the key named in its JsonKey annotation.
 * Every property is nullable, so any key can be absent or null and readers must handle a missing
 * value. Only disable has a default (null); every other argument has to be passed when the class
 * is built in code. The Kotlin name can differ from its key: isNewFilter reads "isNew", so
 * renaming the property does not change the JSON key, but editing the annotation does. type and
 * _type are bound to separate keys and hold separate values. Being a data class, equality and copy
 * cover every property listed here.
 */
data class CmsLayout(
    @JsonKey("imageUrl") val imageUrl: String?,
    @JsonKey("title") val title: String?,
    @JsonKey("text") val text: String?,
    @JsonKey("description") val description: String?,
    @JsonKey("targetKey") val targetKey: String?,
    @JsonKey("scheme") val scheme: String?,
    @JsonKey("price") val price: String?,
    @JsonKey("priceColor") val priceColor: String?,
    @JsonKey("flagName") val flagName: String?,
    @JsonKey("flagColor") val flagColor: String?,
    @JsonKey("titleColor") val titleColor: String?,
    @JsonKey("headerType") val headerType: String?,
    @JsonKey("label") val label: String?,
    @JsonKey("disable") val disable: Boolean? = null,

    @JsonKey("favoriteButtonHidden") val favoriteButtonHidden: Boolean?,
    @JsonKey("videoUrl") val videoUrl: String?,
    @JsonKey("altText") val altText: String?,
    @JsonKey("loop") val loop: Boolean?,
    @JsonKey("width") val width: Int?,
    @JsonKey("height") val height: Int?,
    @JsonKey("imageSize") val imageSize: String?,
    @JsonKey("uppercase") val uppercase: Boolean?,
    @JsonKey("alignment") val alignment: String?,
    @JsonKey("margins") val margins: String?,
    @JsonKey("type") val type: String?,
    @JsonKey("buttonLabel") val buttonLabel: String?,
    @JsonKey("layout") val layout: String?,
    @JsonKey("logoImage") val logoImage: List<ImageVideoLayout>?,
    @JsonKey("color") val color: String?,
    @JsonKey("productName") val productName: String?,
    @JsonKey("modelName") val modelName: String?,
    @JsonKey("categoryText") val categoryText: String?,
    @JsonKey("modelNameColor") val modelNameColor: String?,
    @JsonKey("copyrightText") val copyrightText: String?,
    @JsonKey("copyrightTextColor") val copyrightTextColor: String?,
    @JsonKey("dualPriceOriginal") val dualPriceOriginal: String?,
    @JsonKey("dualPriceOriginalTextColor") val dualPriceOriginalTextColor: String?,
    @JsonKey("gaCategory") val gaCategory: String?,
    @JsonKey("gaLabel") val gaLabel: String?,
    @JsonKey("_type") val _type: String?,
    @JsonKey("heading") val heading: String?,
    @JsonKey("pageType") val pageType: String?,
    @JsonKey("headingType") val headingType: String?,
    @JsonKey("gender") val gender: String?,
    @JsonKey("contentsType") val contentsType: String?,
    @JsonKey("categoryId") val categoryId: String?,
    @JsonKey("platform") val platform: String?,
    @JsonKey("schemeForRecoPF") val schemeForRecoPF: String?,
    @JsonKey("categoryFilter") val categoryFilter: String?,
    @JsonKey("isArea") val isArea: Boolean?,
    @JsonKey("isNew") val isNewFilter: Boolean?,
    @JsonKey("isLimitedOfferFilter") val isLimitedOfferFilter: Boolean?,
    @JsonKey("isDiscountFilter") val isDiscountFilter: Boolean?,
    @JsonKey("isTemperature") val isTemperature: Boolean?,
    @JsonKey("isPriceBorder") val isPriceBorder: Boolean?,
    @JsonKey("dualPriceOriginalAlignment") val dualPriceOriginalAlignment: String?
)
