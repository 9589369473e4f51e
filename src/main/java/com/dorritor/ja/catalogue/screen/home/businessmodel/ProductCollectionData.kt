/*
 * Home item holding an untyped product list, a flag for hiding favorites and an analytics
 * category.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ProductCollectionData(val isFavoriteHidden: Boolean,
                                 val productListItems: Any?,
                                 val analyticsEventCategory: String?):HomeData()
