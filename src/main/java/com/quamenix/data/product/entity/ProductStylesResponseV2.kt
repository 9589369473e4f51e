package com.quamenix.data.product.entity

import com.quamenix.data.common.entity.SPABFFResponse
import og.b_2

/**
 * Same layout as V1, but result uses ProductStyleResultV2 with non-null lists.
 */
data class ProductStylesResponseV2(
    @b_2("status")
    val status: String?,
    @b_2("result")
    val result: ProductStyleResultV2
) : SPABFFResponse
