package com.quamenix.data.mapping

import javax.inject.Inject
import javax.inject.Singleton

/**
 * In-memory mapping cache, checked before the disk cache.
 */
@Singleton
internal class MappingMemory @Inject constructor() {
    /**
     * Null until first written; lost when the process ends.
     */
    private var mapping: Mapping? = null

    fun readCacheMapping(): Mapping? = mapping

    fun writeCacheMapping(mapping: Mapping) {
        this.mapping = mapping
    }
}
