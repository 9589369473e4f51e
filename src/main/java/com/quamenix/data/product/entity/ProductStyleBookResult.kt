package com.quamenix.data.product.entity

import og.b_2

/**
 * The single defaultStyles list is non-null, so the result always carries a list, possibly empty.
 */
data class ProductStyleBookResult(
    @b_2("defaultStyles")
    val defaultStyles: List<DefaultStyleItem>
)
