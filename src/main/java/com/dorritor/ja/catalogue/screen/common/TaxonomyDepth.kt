/*
 * Taxonomy levels from GENDER down to SUBCATEGORY. childTaxonomy steps one level down and throws
 * at SUBCATEGORY, so callers should check hasChildTaxonomy first.
 */
package com.dorritor.ja.catalogue.screen.common

enum class TaxonomyDepth {
    GENDER,
    CLASS,
    CATEGORY,
    SUBCATEGORY;

    fun childTaxonomy() = when (this) {
        GENDER -> CLASS
        CLASS -> CATEGORY
        CATEGORY -> SUBCATEGORY
        SUBCATEGORY -> throw UnsupportedOperationException("$this is bottom.")
    }

    fun hasChildTaxonomy() = when (this) {
        SUBCATEGORY -> false
        else -> true
    }
}
