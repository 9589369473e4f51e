/*
 * Carries a preset group of search filters: query, price ranges, size, color and flag codes,
 * taxonomy ids, sort and stock condition.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

import java.io.Serializable

/**
 * Serializing it with java.io.Serializable also needs DualPrice to be serializable.
 * resetSortRelaxation defaults to false but is nullable, so null can still arrive.
 */
data class PresetAggregations(
        val query: String?,
        val priceRanges: List<DualPrice>?,
        val sizeCodes: List<String>?,
        val colorCodes: List<String>?,
        val flagCodes: List<String>?,
        val sort: String?,
        val genderId: List<String>?,
        val categoryId: List<String>?,
        val subCategoryId: List<String>?,
        val additionalSubCategoryId: List<String>?,
        val inventoryCondition: Int?,
        val resetSortRelaxation: Boolean? = false
) : Serializable
