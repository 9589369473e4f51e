package com.quamenix.data.review.entity

import profile.Gender
import serialization.JsonKey

/**
 * Every field is nullable, so a review can be built with only some answers filled in; gender uses
 * the profile type, not ReviewGender.
 */
data class NewReviewV1(
        @JsonKey("rate")
        val rate: Int?,
        @JsonKey("fit")
        val fit: Int?,
        @JsonKey("recommendFlag")
        val recommendFlag: Boolean?,
        @JsonKey("title")
        val title: String?,
        @JsonKey("comment")
        val comment: String?,
        @JsonKey("name")
        val name: String?,
        @JsonKey("ageRange")
        val ageRange: ReviewAgeRange?,
        @JsonKey("gender")
        val gender: Gender?,
        @JsonKey("location")
        val location: String?
)
