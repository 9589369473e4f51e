/*
 * Serves product category keys from a layered mapping lookup and refreshes that mapping from the
 * remote source. A read tries memory, then the disk cache, then the bundled asset, and passes the
 * first hit through the injected mapper. An update writes a fetched mapping into both caches, so
 * later reads stop at memory.
 */
package com.quamenix.data.mapping

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MappingDataManagerImpl<ProductCategoryKeyT> @Inject constructor(
    private val mappingMemory: MappingMemory,
    private val mappingLocal: MappingLocal,
    private val remote: MappingRemote,
    private val productCategoryKeysMapper: (Mapping) -> List<ProductCategoryKeyT>
) : MappingDataManager<ProductCategoryKeyT> {

    override fun getProductCategoryKeys(): Single<List<ProductCategoryKeyT>> {
        // fromCallable defers every read until subscription, and an exception from the asset read
        // ends the Single with an error.
        return Single.fromCallable {
            val mapping = mappingMemory.readCacheMapping() //  1. Memory Cache
                ?: mappingLocal.readCacheMapping() //  2. Disk Cache
                ?: mappingLocal.readLocalMapping() //  3. Local
            productCategoryKeysMapper(mapping)
        }
    }

    override fun updateProductCategoryKeys(): Completable {
        return remote.fetchMapping()
            .doOnSuccess {
                mappingMemory.writeCacheMapping(it)
                mappingLocal.writeCacheMapping(it)
            }
            .ignoreElement()
    }
}
