/*
 * Gson model keyed by page, brand, country and appType, grouping the Icon and Bubble settings.
 */
package com.quamenix.data.iq.entity

import com.quamenix.data.common.entity.SPABFFResponse

import com.google.gson.annotations.SerializedName

/**
 * Implements SPABFFResponse so it can be returned where that type is expected.
 */
data class IqConfig(
    @SerializedName("page")
    val page: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("appType")
    val appType: String,
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("bubble")
    val bubble: Bubble
) : SPABFFResponse
