/*
 * Turns a product-detail response into collection product pairs. It takes the content items that
 * are CmsProductCollectionItem, reads their default product id strings, keeps only ids with two or
 * more hyphens, and splits each id at its last hyphen into two parts. Only transform is usable,
 * because transformList and transformToList always throw UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.ProductDetailResult
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.CollectionProductModel

class CollectionModelMapper : Mapper<SPAResponseT<ProductDetailResult>, CollectionProductBusinessModel> {
    override fun transform(entity: SPAResponseT<ProductDetailResult>): CollectionProductBusinessModel {
        // A null result, productSync or content falls through to the trailing elvis, so the model
        // gets an empty list instead of failing.
        val data = entity.result?.productSync?.content?.toList()
            ?.filterIsInstance<CmsProductCollectionItem>()
            ?.flatMap {
                // The label returns from this lambda only, so an item with no default ids adds
                // nothing while the other items are still mapped.
                val productIds = it.productIds?.default ?: return@flatMap emptyList()
                // The filter keeps an id only when its first and last hyphens differ, which means
                // it has at least two hyphens; "a-b" and "ab" are dropped.
                productIds
                    .filter { logIdProductId -> logIdProductId.indexOf("-") != logIdProductId.lastIndexOf("-") }
                    .map { logIdProductId ->
                        val index = logIdProductId.lastIndexOf("-")
                        // For "a-b-c" the last hyphen is at index 3, so the first part is "a-b"
                        // and the second part is "c".
                        val logIdPartialProductId = logIdProductId.substring(0, index)
                        val partialProductId = logIdProductId.substring(index + 1, logIdProductId.length)
                        CollectionProductModel(logIdPartialProductId, partialProductId)
                    }
            } ?: emptyList()
        return CollectionProductBusinessModel(data)
    }

    override fun transformList(entities: List<SPAResponseT<ProductDetailResult>>): List<CollectionProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: SPAResponseT<ProductDetailResult>): List<CollectionProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
