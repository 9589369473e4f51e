/*
 * Maps SearchType to its Int code for ObjectBox storage and back on load, using the same mapping
 * as getByValue.
 */
package com.quamenix.data.history.entity

import io.objectbox.converter.PropertyConverter

class SearchTypeConverter : PropertyConverter<SearchType, Int> {
    override fun convertToDatabaseValue(entityProperty: SearchType): Int = entityProperty.value

    /**
     * Any unrecognised Int, such as 9 or -1, loads as KEYWORD, so only the four known codes
     * round-trip exactly.
     */
    override fun convertToEntityProperty(databaseValue: Int): SearchType =
        when (databaseValue) {
            SearchType.CATEGORY.value -> SearchType.CATEGORY
            SearchType.FEATURE.value -> SearchType.FEATURE
            SearchType.NEWCATEGORY.value -> SearchType.NEWCATEGORY
            else -> SearchType.KEYWORD
        }
}
