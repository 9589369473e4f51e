package com.dorritor.ja.catalogue.screen.favoritelist.businessmodel

/**
 * Business model for favorite products
 *
 * @param totalCount total number of favorite product
 * @param unsyncedTotal total number of favorite product that has not been synced
 * @param products list of favorite products
 */
internal data class FavoriteProductsBusinessModel(
    val totalCount: Int,
    val unsyncedTotal: Int,
    val products: Any?
) {
    companion object
}
