/*
 * Gson response wrapper pairing a status string with one coupon item.
 */
package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: CouponItem?
)
