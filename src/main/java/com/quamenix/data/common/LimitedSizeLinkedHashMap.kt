package com.quamenix.data.common

/**
 * size > 0 evicts the eldest entry on every insert, so at most one entry is kept.
 */
internal class LimitedSizeLinkedHashMap<K, V> : LinkedHashMap<K, V>() {
    override fun removeEldestEntry(e: Map.Entry<K, V>?): Boolean {
        return size > 0
    }
}
