/*
 * Holds one payment promotion that Gson reads from JSON, with each property bound to its key by
 * @SerializedName.
 */
package com.quamenix.data.remoteconfig.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a key missing from the JSON, which leaves
 * that property null.
 */
data class PayPromotion(

    @SerializedName("registrationImageUrl")
    val registrationImageUrl: String?,

    @SerializedName("promotionImageUrl")
    val promotionImageUrl: String?,

    @SerializedName("promotionDestinationUrl")
    val promotionDestinationUrl: String?,

    @SerializedName("backgroundColor")
    val backgroundColor: String?,

    @SerializedName("gradationColor")
    val gradationColor: String?,

    @SerializedName("startTime")
    val startTime: Long?,

    @SerializedName("endTime")
    val endTime: Long?,

    @SerializedName("promotionCode")
    val promotionCode: String?
)
