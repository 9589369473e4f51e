package com.quamenix.data.review.entity

import json.SerializedField

/**
 * Holds the number of reviews given each star value, one through five; each may be null.
 */
data class ReviewRateCount(
    @SerializedField("one")   val one:   Int?,
    @SerializedField("two")   val two:   Int?,
    @SerializedField("three") val three: Int?,
    @SerializedField("four")  val four:  Int?,
    @SerializedField("five")  val five:  Int?,
)
