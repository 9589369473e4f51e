package com.quamenix.data.product.entity

import com.quamenix.data.common.entity.SPABFFResponse
import og.b_2

/**
 * The status is nullable, but result is non-null and holds the V1 style lists.
 */
data class ProductStylesResponseV1(
    @b_2("status")
    val status: String?,
    @b_2("result")
    val result: ProductStyleResultV1
) : SPABFFResponse
