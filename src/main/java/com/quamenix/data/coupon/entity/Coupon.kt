package com.quamenix.data.coupon.entity

import og.b_2

/**
 * Both fields are nullable, so a response missing either key still parses; callers must handle a
 * null result.
 */
data class Coupon(
    @b_2("status") val status: String?,
    @b_2("result") val result: CouponItem?
)
