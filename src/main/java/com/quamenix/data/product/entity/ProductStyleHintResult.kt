package com.quamenix.data.product.entity

import og.b_2
import paging.Pagination

/**
 * Pagination may be absent, while userStyles is a non-null list that is always present.
 */
data class ProductStyleHintResult(
    @b_2("pagination")
    val pagination: Pagination?,
    @b_2("userStyles")
    val userStyles: List<UserStyleItem>
)
