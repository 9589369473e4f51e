package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * One JSON layout entry, with each property bound to the key named in its SerializedName annotation.
 * Every property is nullable, so any key can be absent or null and readers must handle a missing
 * value. Only disable has a default (null); every other argument has to be passed when the class
 * is built in code. The Kotlin name can differ from its key: isNewFilter reads "isNew", so
 * renaming the property does not change the JSON key, but editing the annotation does. type and
 * _type are bound to separate keys and hold separate values. Being a data class, equality and copy
 * cover every property listed here.
 */
data class CmsLayout(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("targetKey") val targetKey: String?,
    @SerializedName("scheme") val scheme: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("priceColor") val priceColor: String?,
    @SerializedName("flagName") val flagName: String?,
    @SerializedName("flagColor") val flagColor: String?,
    @SerializedName("titleColor") val titleColor: String?,
    @SerializedName("headerType") val headerType: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("disable") val disable: Boolean? = null,

    @SerializedName("favoriteButtonHidden") val favoriteButtonHidden: Boolean?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("altText") val altText: String?,
    @SerializedName("loop") val loop: Boolean?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("imageSize") val imageSize: String?,
    @SerializedName("uppercase") val uppercase: Boolean?,
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("margins") val margins: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("buttonLabel") val buttonLabel: String?,
    @SerializedName("layout") val layout: String?,
    @SerializedName("logoImage") val logoImage: List<ImageVideoLayout>?,
    @SerializedName("color") val color: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("modelName") val modelName: String?,
    @SerializedName("categoryText") val categoryText: String?,
    @SerializedName("modelNameColor") val modelNameColor: String?,
    @SerializedName("copyrightText") val copyrightText: String?,
    @SerializedName("copyrightTextColor") val copyrightTextColor: String?,
    @SerializedName("dualPriceOriginal") val dualPriceOriginal: String?,
    @SerializedName("dualPriceOriginalTextColor") val dualPriceOriginalTextColor: String?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("_type") val _type: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("pageType") val pageType: String?,
    @SerializedName("headingType") val headingType: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("contentsType") val contentsType: String?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("schemeForRecoPF") val schemeForRecoPF: String?,
    @SerializedName("categoryFilter") val categoryFilter: String?,
    @SerializedName("isArea") val isArea: Boolean?,
    @SerializedName("isNew") val isNewFilter: Boolean?,
    @SerializedName("isLimitedOfferFilter") val isLimitedOfferFilter: Boolean?,
    @SerializedName("isDiscountFilter") val isDiscountFilter: Boolean?,
    @SerializedName("isTemperature") val isTemperature: Boolean?,
    @SerializedName("isPriceBorder") val isPriceBorder: Boolean?,
    @SerializedName("dualPriceOriginalAlignment") val dualPriceOriginalAlignment: String?
)
