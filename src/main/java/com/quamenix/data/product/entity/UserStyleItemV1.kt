package com.quamenix.data.product.entity

import og.b_2

/**
 * Pairs a style image with UserInfoV1, so userInfo height is a String.
 */
data class UserStyleItemV1(
    @field:b_2("styleId")
    val styleId: String,
    @field:b_2("imageUrl")
    val imageUrl: String,
    @field:b_2("userInfo")
    val userInfo: UserInfoV1
)
