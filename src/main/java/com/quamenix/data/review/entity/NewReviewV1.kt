/*
 * Holds the fields of a review to be sent: rating, fit, recommendation, text and reviewer details.
 * Every field is nullable, and Gson's default settings leave null fields out of the JSON. Gender
 * here is the common Gender type, not ReviewGender.
 */
package com.quamenix.data.review.entity

import com.quamenix.data.common.Gender
import com.google.gson.annotations.SerializedName

data class NewReviewV1(
        @SerializedName("rate")
        val rate: Int?,
        @SerializedName("fit")
        val fit: Int?,
        @SerializedName("recommendFlag")
        val recommendFlag: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("ageRange")
        val ageRange: ReviewAgeRange?,
        @SerializedName("gender")
        val gender: Gender?,
        @SerializedName("location")
        val location: String?
)
