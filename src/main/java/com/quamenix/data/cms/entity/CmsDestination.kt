package com.quamenix.data.cms.entity

import og.b_2
import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments. It is Serializable,
 * so ProductIdPriceGroup and CmsDestinationType must stay serializable too. eventCategory and
 * eventLabel each list two keys in b_2.
 */
data class CmsDestination(
    @field:b_2(value = "destinationType") val destinationType: CmsDestinationType? = null,
    @field:b_2(value = "headerTitle") val headerTitle: String? = null,
    @field:b_2(value = "headerImageUrl") val headerImageUrl: String? = null,
    @field:b_2(value = "headerDescription") val headerDescription: String? = null,
    @field:b_2(value = "targetKey") val targetKey: String? = null,
    @field:b_2(value = "productIds") val productIds: List<ProductIdPriceGroup>? = null,
    @field:b_2(value = "url") val url: String? = null,
    @field:b_2(value = "productId") val productId: String? = null,
    @field:b_2(value = "analyticsEventCategory", alternate = ["eventCategory"]) val eventCategory: String? = null,
    @field:b_2(value = "analyticsEventLabel", alternate = ["eventLabel"]) val eventLabel: String? = null
) : Serializable
