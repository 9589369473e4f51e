package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments. It is Serializable,
 * so ProductIdPriceGroup and CmsDestinationType must stay serializable too. eventCategory and
 * eventLabel each list two keys in SerializedName.
 */
data class CmsDestination(
    @field:SerializedName(value = "destinationType") val destinationType: CmsDestinationType? = null,
    @field:SerializedName(value = "headerTitle") val headerTitle: String? = null,
    @field:SerializedName(value = "headerImageUrl") val headerImageUrl: String? = null,
    @field:SerializedName(value = "headerDescription") val headerDescription: String? = null,
    @field:SerializedName(value = "targetKey") val targetKey: String? = null,
    @field:SerializedName(value = "productIds") val productIds: List<ProductIdPriceGroup>? = null,
    @field:SerializedName(value = "url") val url: String? = null,
    @field:SerializedName(value = "productId") val productId: String? = null,
    @field:SerializedName(value = "analyticsEventCategory", alternate = ["eventCategory"]) val eventCategory: String? = null,
    @field:SerializedName(value = "analyticsEventLabel", alternate = ["eventLabel"]) val eventLabel: String? = null
) : Serializable
