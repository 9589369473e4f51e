package com.quamenix.data.coupon.entity

import og.b_2

/**
 * The serialized names match value, so toString and of round-trip the same strings.
 */
enum class CouponEnvironment(val value: String) {
    @b_2("ec")
    EC("ec"),

    @b_2("store")
    STORE("store");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null for any unknown string instead of throwing; matching is exact and
         * case-sensitive.
         */
        fun of(value: String): CouponEnvironment? {
            return values().firstOrNull { it.value == value }
        }
    }
}
