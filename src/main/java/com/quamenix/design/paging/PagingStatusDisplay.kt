/*
 * Status whose instances all compare equal, since equals only checks the type.
 */
package com.quamenix.design.paging

class PagingStatusDisplay : PagingStatus() {
    override fun equals(other: Any?): Boolean {
        return other is PagingStatusDisplay
    }
}
