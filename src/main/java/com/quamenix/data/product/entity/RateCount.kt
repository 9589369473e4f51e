/*
 * Gson model of per-star rating counts keyed by spelled-out numbers; property order differing from
 * key order is harmless.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class RateCount(
    @SerializedName("one")
    val one: Int,
    @SerializedName("three")
    val three: Int,
    @SerializedName("two")
    val two: Int,
    @SerializedName("five")
    val five: Int,
    @SerializedName("four")
    val four: Int
)
