package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

/**
 * Search type
 *
 * @property value value type
 */
enum class SearchType(val value: Int) {
    /**
     * The stored value is separate from the ordinal. Mapping from data goes by name, so renaming a
     * constant breaks that conversion.
     */
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3)
}
