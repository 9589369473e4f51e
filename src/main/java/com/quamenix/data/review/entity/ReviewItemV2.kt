package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Maps one review from the v2 payload; the names in SerializedName are the wire keys, so renaming
 * a property never changes parsing. Only the three Boolean flags and id are non-nullable, so every
 * other field may be absent and callers must handle null.
 */
data class ReviewItemV2(
    @SerializedName("reviewId") val id: Int,
    @SerializedName("location") val authorLocation: String?,
    @SerializedName("bvId") val bvId: Int?,
    @SerializedName("rate") val rating: Int?,
    @SerializedName("fit") val fitRating: Int?,
    @SerializedName("createDate") val submissionTime: String?,
    @SerializedName("comment") val reviewText: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("name") val authorNickname: String?,
    @SerializedName("purchasedSize") val purchasedSize: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("ageRange") val ageGroup: String?,
    @SerializedName("heightRange") val heightRange: String?,
    @SerializedName("weightRange") val weightRange: String?,
    @SerializedName("shoeSize") val footSize: String?,
    @SerializedName("helpfulCount") val helpfulCount: Int?,
    @SerializedName("userCanLike") val userCanLike: Boolean,
    @SerializedName("userCanReport") val userCanReport: Boolean,
    @SerializedName("isIncentivized") val isIncentivized: Boolean,
)
