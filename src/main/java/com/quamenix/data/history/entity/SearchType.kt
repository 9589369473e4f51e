/*
 * Fixed integer codes for each kind of search, with a lookup from code back to kind.
 */
package com.quamenix.data.history.entity

enum class SearchType(val value: Int) {
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3);

    companion object {
        /**
         * An unknown code, such as 7, falls back to KEYWORD rather than throwing.
         */
        fun getByValue(value: Int): SearchType {
            return when (value) {
                CATEGORY.value -> CATEGORY
                FEATURE.value -> FEATURE
                NEWCATEGORY.value -> NEWCATEGORY
                else -> KEYWORD
            }
        }
    }
}
