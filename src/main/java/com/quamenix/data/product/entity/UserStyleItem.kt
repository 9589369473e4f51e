package com.quamenix.data.product.entity

import og.b_2

/**
 * Carries modelHeight as an Int beside userInfo, which uses the unversioned UserInfo type.
 */
data class UserStyleItem(
    @field:b_2("styleId")
    val styleId: String,
    @field:b_2("imageUrl")
    val imageUrl: String,
    @field:b_2("modelHeight")
    val modelHeight: Int,
    @field:b_2("userInfo")
    val userInfo: UserInfo
)
