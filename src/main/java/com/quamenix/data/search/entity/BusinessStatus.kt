/*
 * Maps a raw status string to a BusinessStatus by exact, case-sensitive match, falling back to
 * UNDEFINED.
 */
package com.quamenix.data.search.entity

enum class BusinessStatus(val value: String) {
    OPEN("OPEN"),
    SUSPENDED("SUSPENDED"),
    DISCONTINUED("DISCONTINUED"),
    COMING_SOON("COMING_SOON"),

    // returned by fromValue when no status matches
    UNDEFINED("");

    companion object {
        /**
         * Null or unmatched text, such as lowercase "open", returns UNDEFINED.
         */
        fun fromValue(text: String?): BusinessStatus {
            for (businessStatusValue in values()) {
                if (businessStatusValue.value == text) return businessStatusValue
            }
            return UNDEFINED
        }
    }
}
