package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 *
 * クーポン未読数レスポンス
 *
 */
data class CouponUnreadsResult(
    @SerializedName("count")
    val count: Int?
)
