/*
 * Gender as read back with a review: a code and a name, either possibly absent.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

data class ReviewGender(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("name")
        val name: String?
)
