/*
 * Contract for reading category keys of type ProductCategoryKeysT and for refreshing the mapping
 * they come from.
 */
package com.quamenix.data.mapping

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface MappingDataManager<ProductCategoryKeysT> {
    fun getProductCategoryKeys(): Single<List<ProductCategoryKeysT>>
    fun updateProductCategoryKeys(): Completable
}
