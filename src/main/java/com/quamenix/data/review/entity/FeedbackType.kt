package com.quamenix.data.review.entity

import serialization.JsonKey

/**
 * Wire values are the JsonKey strings, so renaming a constant does not change what is sent.
 */
enum class FeedbackType {
    @JsonKey("like")
    LIKE,

    @JsonKey("report_abuse")
    REPORT_ABUSE,
}
