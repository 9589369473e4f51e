/*
 * Generic interface over T that declares no members at all.
 */
package com.quamenix.design.paging

interface PagingItemFactory<T> {
}
