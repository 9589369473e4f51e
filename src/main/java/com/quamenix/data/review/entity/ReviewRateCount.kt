/*
 * Holds the number of reviews per star value, read from keys "one" to "five"; any count may be
 * null.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

data class ReviewRateCount(
    @SerializedName("one")   val one:   Int?,
    @SerializedName("two")   val two:   Int?,
    @SerializedName("three") val three: Int?,
    @SerializedName("four")  val four:  Int?,
    @SerializedName("five")  val five:  Int?,
)
