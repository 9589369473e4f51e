package com.quamenix.data.product.entity

import og.b_2

/**
 * JSON keys arrive in a different order than the properties, so binding relies on the key names.
 */
data class RateCount(
    @b_2("one")
    val one: Int,
    @b_2("three")
    val three: Int,
    @b_2("two")
    val two: Int,
    @b_2("five")
    val five: Int,
    @b_2("four")
    val four: Int
)
