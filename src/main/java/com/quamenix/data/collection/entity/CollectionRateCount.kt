/*
 * Holds rating tallies per star, one nullable count for each star from one to five, which Gson
 * fills from the matching JSON keys.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class CollectionRateCount(
    @SerializedName("one")
    val one: Int?,
    @SerializedName("two")
    val two: Int?,
    @SerializedName("three")
    val three: Int?,
    @SerializedName("four")
    val four: Int?,
    @SerializedName("five")
    val five: Int?
)
