package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * One key name differs from its property name: "shoeSize" fills footSize. Recommend is the only
 * non-null field.
 */
data class ReviewItemV1(
    @SerializedName("heightRange")
    val heightRange: String?,
    @SerializedName("weightRange")
    val weightRange: String?,
    @SerializedName("shoeSize")
    val footSize: String?,
    @SerializedName("purchasedSize")
    val purchasedSize: String?,
    @SerializedName("ageRange")
    val ageRange: ReviewAgeRange?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("fit")
    val fit: Int?,
    @SerializedName("gender")
    val gender: ReviewGender?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("rate")
    val rate: Int?,
    @SerializedName("recommend")
    val recommend: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("createDate")
    val createDate: Long?
)
