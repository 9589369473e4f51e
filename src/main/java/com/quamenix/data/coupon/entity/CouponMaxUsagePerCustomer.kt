package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

/**
 * Per-customer usage limit of a coupon (the "maxUsagePerCustomer" object of a coupon item).
 */
data class CouponMaxUsagePerCustomer(
    @SerializedName("infinite") val infinite: Boolean?,
    @SerializedName("count") val count: Int?
)
