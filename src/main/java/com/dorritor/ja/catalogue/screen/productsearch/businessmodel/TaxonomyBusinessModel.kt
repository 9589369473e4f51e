/*
 * Holds a taxonomy's category list, whose items may be any CategoryBusinessModel subtype, such as
 * GenderBusinessModel.
 */
package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

data class TaxonomyBusinessModel(
        val categories: List<CategoryBusinessModel>
)
