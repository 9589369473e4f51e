package com.quamenix.data.review.entity

import serialization.JsonKey

/**
 * Unlike the Gender enum used when posting, a read review carries gender as an optional code and
 * name pair.
 */
data class ReviewGender(
        @JsonKey("code")
        val code: Int?,
        @JsonKey("name")
        val name: String?
)
