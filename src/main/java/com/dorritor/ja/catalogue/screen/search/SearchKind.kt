package com.dorritor.ja.catalogue.screen.search

/**
 *
 * Keyword: input search keywords by user
 * HistoryKeyword: keyword search history
 * HistoryCategory: category search history
 * Category: when user type category in search keywords box, we search based on category data directly
 * SuggestCategory: store data for the category search type
 * Other: it's for the case not keyword, category, HistoryKeyword
 */
enum class SearchKind {
    /**
     * Order matters if ordinal values are used anywhere; appending new kinds at the end keeps
     * existing ordinals stable.
     */
    Keyword, HistoryKeyword, HistoryCategory, Category, SuggestCategory, Other
}
