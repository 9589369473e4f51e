/*
 * Abstract base for the paging status types, with an empty companion.
 */
package com.quamenix.design.paging

abstract class PagingStatus {
    companion object {
    }
}
