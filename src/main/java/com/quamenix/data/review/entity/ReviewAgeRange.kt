/*
 * Maps each reviewer age bracket to its string value in the JSON: "0" for the youngest up to "13"
 * for the oldest, with UNHANDLED as "-1".
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

enum class ReviewAgeRange {
    /**
     * Wire values are the SerializedName strings, so reordering or renaming constants leaves the
     * JSON unchanged. A value not in this list matches no constant.
     */
    @SerializedName("-1")
    UNHANDLED,

    @SerializedName("0")
    AGE_0_TO_6_MONTHS,

    @SerializedName("1")
    AGE_7_TO_12_MONTHS,

    @SerializedName("2")
    AGE_1_TO_2,

    @SerializedName("3")
    AGE_2_TO_3,

    @SerializedName("4")
    AGE_4_TO_6,

    @SerializedName("5")
    AGE_7_TO_9,

    @SerializedName("6")
    AGE_10_TO_14,

    @SerializedName("7")
    AGE_15_TO_19,

    @SerializedName("8")
    AGE_20_TO_24,

    @SerializedName("9")
    AGE_25_TO_34,

    @SerializedName("10")
    AGE_35_TO_44,

    @SerializedName("11")
    AGE_45_TO_54,

    @SerializedName("12")
    AGE_55_TO_64,

    @SerializedName("13")
    AGE_65_OR_OVER
}
