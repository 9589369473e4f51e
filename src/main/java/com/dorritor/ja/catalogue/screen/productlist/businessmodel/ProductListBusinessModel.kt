/*
 * Bundles one product list result: unfiltered items, total count, title, aggregations and
 * relaxed-query data.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class ProductListBusinessModel(
        val unfilteredItems: List<Item>?,
        val totalCount: Int?,
        val title: String?,
        val aggregations: ProductAggregations?,
        val relaxedQueries: List<QueryRelaxationData>?,
        val relaxedQueryItems: List<QueryRelaxationItemData>?
) {
    /**
     * The empty companion lets extension functions be declared on it.
     */
    companion object
}
