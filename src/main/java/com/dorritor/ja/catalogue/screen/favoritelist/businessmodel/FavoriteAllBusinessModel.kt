package com.dorritor.ja.catalogue.screen.favoritelist.businessmodel

/**
 * Wishlist Get All API response Entity.
 * @param l2Ids wishlist L2 category ids.
 */
internal data class FavoriteAllBusinessModel(
    val l2Ids: Any?
)
