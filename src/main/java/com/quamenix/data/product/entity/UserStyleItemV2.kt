package com.quamenix.data.product.entity

import og.b_2

/**
 * Same keys as UserStyleItemV1, but userInfo is UserInfoV2 with an Int height.
 */
data class UserStyleItemV2(
    @field:b_2("styleId")
    val styleId: String,
    @field:b_2("imageUrl")
    val imageUrl: String,
    @field:b_2("userInfo")
    val userInfo: UserInfoV2
)
