package com.quamenix.data.product.entity

import og.b_2

/**
 * Unlike V1, both lists are non-null, and user items use the V2 type.
 */
data class ProductStyleResultV2(
    @b_2("defaultStyles")
    val defaultStyles: List<DefaultStyleItem>,
    @b_2("userStyles")
    val userStyles: List<UserStyleItemV2>
)
