package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Wire values are the SerializedName strings, so renaming a constant does not change what is sent.
 */
enum class FeedbackType {
    @SerializedName("like")
    LIKE,

    @SerializedName("report_abuse")
    REPORT_ABUSE,
}
