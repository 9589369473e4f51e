package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

import java.util.Locale

/**
 * Search history data container
 *
 * @property id             history id
 * @property type           search type
 * @property keyword        search keyword
 * @property url            search url
 * @property timestamp      time stamp
 * @property genderTaxonomy gender taxonomy
 * @property classTaxonomy  class taxonomy
 * @property categoryTaxonomy category taxonomy
 * @property depth          depth
 */
data class SearchHistory(
    val id: Long,
    val type: SearchType,
    val keyword: String,
    val url: String,
    val timestamp: Long,
    val genderTaxonomy: TaxonomyItem?,
    val classTaxonomy: TaxonomyItem?,
    val categoryTaxonomy: TaxonomyItem?,
    val depth: Int
) {
    /**
     * Computed once at construction. A CATEGORY entry falls back from category to class name, then
     * to an empty string.
     */
    val label = when (type) {
        SearchType.CATEGORY -> categoryTaxonomy?.name ?: classTaxonomy?.name ?: ""
        SearchType.NEWCATEGORY -> classTaxonomy?.name ?: keyword
        else -> keyword
    }

    // Upper-cased gender name joined with the class or category name
    val taxonomyLabel: String? = when (type) {
        // Both names present gives, for example, gender "women" and class "Tops" producing "WOMEN
        // / Tops". Otherwise only the upper-cased gender is used, or null.
        SearchType.CATEGORY -> if (genderTaxonomy?.name != null && classTaxonomy?.name != null) {
            listOfNotNull(genderTaxonomy.name.uppercase(Locale.ROOT), classTaxonomy.name).joinToString(" / ")
        } else {
            genderTaxonomy?.name?.uppercase(Locale.ROOT)
        }
        // Unlike CATEGORY, this gives an empty string rather than null when both names are
        // missing.
        SearchType.NEWCATEGORY -> listOfNotNull(
            genderTaxonomy?.name?.uppercase(Locale.ROOT),
            categoryTaxonomy?.name
        ).joinToString(" / ")
        else -> null
    }

    data class TaxonomyItem(val id: Int?,
                            val name: String,
                            val key: String? = null) {
        companion object
    }
}
