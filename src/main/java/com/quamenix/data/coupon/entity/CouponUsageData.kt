package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 *
 * クーポン使用データ
 *
 */
data class CouponUsageData(
    @SerializedName("deliveredAt")
    val deliveredAt: Int?,
    @SerializedName("latestReactivatedAt")
    val latestReactivatedAt: Int?,
    @SerializedName("latestUsedAt")
    val latestUsedAt: Int?,
    @SerializedName("useCnt")
    val useCnt: Int?
)
