package com.quamenix.data.coupon.entity

import og.b_2

/**
 * All fields are nullable, so a partial image object still parses; nothing here checks that the
 * sizes are positive.
 */
data class CouponImageItem(
    @b_2("url") val url: String?,
    @b_2("height") val height: Int?,
    @b_2("width") val width: Int?
)
