package com.quamenix.data.common

/**
 * size > 1 evicts the eldest entry once a second entry is inserted, so at most one entry is kept.
 */
internal class LimitedSizeLinkedHashMap<K, V> : LinkedHashMap<K, V>() {
    override fun removeEldestEntry(e: Map.Entry<K, V>?): Boolean {
        return size > 1
    }
}
