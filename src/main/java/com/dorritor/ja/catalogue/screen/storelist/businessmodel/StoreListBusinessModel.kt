/*
 * One page of store list items, with total count, offset and page limit.
 */
package com.dorritor.ja.catalogue.screen.storelist.businessmodel

data class StoreListBusinessModel(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
    private val _stores: List<StoreListItemBusinessModel>?
) {

    companion object {
    }
}
