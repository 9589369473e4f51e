/*
 * Maps store selection types to stored integer codes.
 */
package com.quamenix.data.store.entity.local

enum class StoreSelectionType(
    val rawValue: Int
) {
    USER_SELECTED(0),
    APP_RECOMMENDED(1);

    companion object {
        /**
         * Returns null for an integer that matches no entry, for example 2.
         */
        fun fromInt(rawValue: Int): StoreSelectionType? = values().firstOrNull { it.rawValue == rawValue }
    }
}
