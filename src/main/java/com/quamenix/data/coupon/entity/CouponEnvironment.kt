/*
 * Coupon environment values, read by Gson from their strings and converted back through toString
 * and of.
 */
package com.quamenix.data.coupon.entity

import com.google.gson.annotations.SerializedName

enum class CouponEnvironment(val value: String) {
    @SerializedName("ec")
    EC("ec"),

    @SerializedName("store")
    STORE("store");

    override fun toString(): String {
        return value
    }

    companion object {
        fun of(value: String): CouponEnvironment? {
            // Returns null when no value matches exactly.
            return values().firstOrNull { it.value == value }
        }
    }
}
