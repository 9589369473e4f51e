package com.quamenix.data.review.entity

import serialization.JsonKey

/**
 * Key names differ from property names: "shoeSize" fills footSize and "createDate" fills
 * createData. Recommend is the only non-null field.
 */
data class ReviewItemV1(
    @JsonKey("heightRange")
    val heightRange: String?,
    @JsonKey("weightRange")
    val weightRange: String?,
    @JsonKey("shoeSize")
    val footSize: String?,
    @JsonKey("purchasedSize")
    val purchasedSize: String?,
    @JsonKey("ageRange")
    val ageRange: ReviewAgeRange?,
    @JsonKey("comment")
    val comment: String?,
    @JsonKey("fit")
    val fit: Int?,
    @JsonKey("gender")
    val gender: ReviewGender?,
    @JsonKey("location")
    val location: String?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("rate")
    val rate: Int?,
    @JsonKey("recommend")
    val recommend: Boolean,
    @JsonKey("title")
    val title: String?,
    @JsonKey("createDate")
    val createData: Long?
)
