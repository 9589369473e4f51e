package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 *
 * クーポン使用済み情報
 *
 */
open class CouponUsedV2(

    @SerializedName("consumedAt")
    val consumedAt: String?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("locationName")
    val locationName: String?,
    @SerializedName("posId")
    val posId: String?,
    @SerializedName("transactionId")
    val transactionId: String?
)
