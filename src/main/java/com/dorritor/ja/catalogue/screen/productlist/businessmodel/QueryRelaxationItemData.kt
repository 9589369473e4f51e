/*
 * Pairs a query string with its list of items; either may be null.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class QueryRelaxationItemData(
        val query: String?,
        val items: List<Item>?
)
