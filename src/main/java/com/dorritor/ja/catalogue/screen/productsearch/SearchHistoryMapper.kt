/*
 * Turns a list of stored search-history rows into one SearchHistoryBusinessModel, keeping row
 * order and count, so empty input gives an empty list. For each row it builds optional gender,
 * class and category taxonomy items and matches the stored type to SearchType by enum name. Only
 * transform is supported; both list variants throw.
 */
package com.dorritor.ja.catalogue.screen.productsearch

import com.quamenix.data.common.Mapper
import com.quamenix.data.history.entity.SearchHistory
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistory.TaxonomyItem
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchType

/**
 * Mapper class to transform between data and business layers
 */
class SearchHistoryMapper : Mapper<List<SearchHistory>, SearchHistoryBusinessModel> {
    override fun transform(entity: List<SearchHistory>): SearchHistoryBusinessModel = SearchHistoryBusinessModel(ArrayList(
            entity.map {
                // A gender item exists only when the row has a gender name; its id and key are
                // copied as they stand, possibly null.
                val genderTaxonomy = it.genderName?.run {
                    TaxonomyItem(
                            it.genderId,
                            this,
                            it.genderKey
                    )
                }
                val classTaxonomy = it.className?.run {
                    TaxonomyItem(
                            it.classId,
                            this,
                            it.classKey
                    )
                }
                // A category item is built without a key, so its key stays null.
                val categoryTaxonomy = it.categoryName?.run {
                    TaxonomyItem(
                            it.categoryId,
                            this
                    )
                }
                // Written fully qualified to avoid the clash with the imported data-layer
                // SearchHistory. valueOf throws IllegalArgumentException when the stored type name
                // has no SearchType of the same name, and a null url becomes an empty string.
                com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistory(
                        it.id,
                        SearchType.valueOf(it.type.name),
                        it.keyword,
                        it.url ?: "",
                        it.timestamp,
                        genderTaxonomy,
                        classTaxonomy,
                        categoryTaxonomy,
                        it.depth
                )
            }
    ))

    /**
     * Both list transforms always throw UnsupportedOperationException, so callers must use
     * transform.
     */
    override fun transformList(entities: List<List<SearchHistory>>): List<SearchHistoryBusinessModel> =
            throw UnsupportedOperationException("The operation is not supported.")

    override fun transformToList(entity: List<SearchHistory>): List<SearchHistoryBusinessModel> =
            throw UnsupportedOperationException("The operation is not supported.")
}
