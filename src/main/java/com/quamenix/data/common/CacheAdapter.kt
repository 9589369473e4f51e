/*
 * Converts cached values to and from strings; deserialize may return null.
 */
package com.quamenix.data.common

interface CacheAdapter<T> {
    fun serialize(data: T): String

    fun deserialize(data: String): T?
}
