/*
 * Groups two Base values, base and promo, in one data class.
 */
package com.quamenix.data.product.entity

data class L2Id(
    val base: Base,
    val promo: Base,
)
