package com.quamenix.data.product.entity

import og.b_2

/**
 * Every field is non-null, so a payload missing any of them gives no Rating.
 */
data class Rating(
    @b_2("average")
    val average: Double,
    @b_2("count")
    val count: Int,
    @b_2("fit")
    val fit: Double,
    @b_2("rateCount")
    val rateCount: RateCount
)
