/*
 * Open generic class with an empty inner Entry type and companion.
 */
package com.quamenix.data.common

open class MemoryCache<V> {

    inner class Entry

    companion object

}
