/*
 * An ObjectBox entity holding one saved search, with its type stored as an Int through
 * SearchTypeConverter. Every field except type has a default, so callers set only what they need.
 */
package com.quamenix.data.history.entity

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SearchHistory(
    @Id
    var id: Long = 0,
    @Convert(converter = SearchTypeConverter::class, dbType = Int::class)
    var type: SearchType,
    val keyword: String = "",
    val url: String? = null,
    val timestamp: Long = 0,
    val genderId: Int? = null,
    val genderName: String? = null,
    val classId: Int? = null,
    val className: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val depth: Int = 0,
    val genderKey: String? = null,
    val classKey: String? = null,
    val region: String? = null
) {
    /**
     * An unknown stored type also reads back as KEYWORD, so such rows count as keyword searches
     * here.
     */
    fun isSearchByKeyword() = type == SearchType.KEYWORD
}
