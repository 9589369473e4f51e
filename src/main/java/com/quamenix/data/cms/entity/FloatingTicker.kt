/*
 * Gson-mapped banner message with optional close control, link target, and analytics category and
 * label.
 */
package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

data class FloatingTicker(
    @SerializedName("enableClose") val enableClose: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("linkUrl") val linkUrl: String?,
    @SerializedName("gaCategory", alternate = ["analyticsEventCategory"]) val gaCategory: String?,
    @SerializedName("gaLabel", alternate = ["analyticsEventLabel"]) val gaLabel: String?
)
