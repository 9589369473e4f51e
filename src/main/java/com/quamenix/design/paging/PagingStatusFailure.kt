/*
 * Failure status; equality comes from its optional type code, null by default.
 */
package com.quamenix.design.paging

data class PagingStatusFailure(val type: Int? = null) : PagingStatus()
