package com.quamenix.data.review.entity

import json.SerializedField

/**
 * Maps one review from the v2 payload; the names in SerializedField are the wire keys, so renaming
 * a property never changes parsing. Only the three Boolean flags and id are non-nullable, so every
 * other field may be absent and callers must handle null.
 */
data class ReviewItemV2(
    @SerializedField("reviewId") val id: Int,
    @SerializedField("location") val authorLocation: String?,
    @SerializedField("bvId") val bvId: Int?,
    @SerializedField("rate") val rating: Int?,
    @SerializedField("fit") val fitRating: Int?,
    @SerializedField("createDate") val submissionTime: String?,
    @SerializedField("comment") val reviewText: String?,
    @SerializedField("title") val title: String?,
    @SerializedField("name") val authorNickname: String?,
    @SerializedField("purchasedSize") val purchasedSize: String?,
    @SerializedField("gender") val gender: String?,
    @SerializedField("ageRange") val ageGroup: String?,
    @SerializedField("heightRange") val heightRange: String?,
    @SerializedField("weightRange") val weightRange: String?,
    @SerializedField("shoeSize") val footSize: String?,
    @SerializedField("helpfulCount") val helpfulCount: Int?,
    @SerializedField("userCanLike") val userCanLike: Boolean,
    @SerializedField("userCanReport") val userCanReport: Boolean,
    @SerializedField("isIncentivized") val isIncentivized: Boolean,
)
