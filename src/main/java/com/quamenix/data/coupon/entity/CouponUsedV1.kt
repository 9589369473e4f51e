package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 *
 * クーポン使用済み情報
 *
 */
open class CouponUsedV1(
    @SerializedName("environment")
    val environment: CouponEnvironment,
    @SerializedName("consumedAt")
    val consumedAt: Long?,
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("locationName")
    val locationName: String?,
    @SerializedName("posId")
    val posId: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("transactionId")
    val transactionId: String?
)
