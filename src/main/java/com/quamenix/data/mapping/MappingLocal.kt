/*
 * Disk-side mapping store with a nullable cache read, a bundled fallback read, and a cache write
 * that reports success.
 */
package com.quamenix.data.mapping

internal interface MappingLocal {
    fun readCacheMapping(): Mapping?
    fun readLocalMapping(): Mapping
    fun writeCacheMapping(mapping: Mapping): Boolean
}
