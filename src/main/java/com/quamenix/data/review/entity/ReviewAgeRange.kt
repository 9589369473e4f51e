package com.quamenix.data.review.entity

import serialization.JsonKey

/**
 * Each range travels as its numeric string, not its name; UNHANDLED maps to "-1", apart from the 0
 * to 13 codes.
 */
enum class ReviewAgeRange {
    @JsonKey("-1")
    UNHANDLED,

    @JsonKey("0")
    AGE_0_TO_6_MONTHS,

    @JsonKey("1")
    AGE_7_TO_12_MONTHS,

    @JsonKey("2")
    AGE_1_TO_2,

    @JsonKey("3")
    AGE_2_TO_3,

    @JsonKey("4")
    AGE_4_TO_6,

    @JsonKey("5")
    AGE_7_TO_9,

    @JsonKey("6")
    AGE_10_TO_14,

    @JsonKey("7")
    AGE_15_TO_19,

    @JsonKey("8")
    AGE_20_TO_24,

    @JsonKey("9")
    AGE_25_TO_34,

    @JsonKey("10")
    AGE_35_TO_44,

    @JsonKey("11")
    AGE_45_TO_54,

    @JsonKey("12")
    AGE_55_TO_64,

    @JsonKey("13")
    AGE_65_OR_OVER
}
