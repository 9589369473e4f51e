package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

/**
 * Search history model
 *
 * @property searchHistories SearchHistory list
 */
data class SearchHistoryBusinessModel(val searchHistories: ArrayList<SearchHistory>)
