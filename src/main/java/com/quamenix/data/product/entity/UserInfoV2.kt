package com.quamenix.data.product.entity

import og.b_2

/**
 * Differs from UserInfoV1: height is an Int, with no userType or isFromInstagram.
 */
data class UserInfoV2(
    @field:b_2("image")
    val image: String,
    @field:b_2("name")
    val name: String,
    @field:b_2("height")
    val height: Int,
    @field:b_2("size")
    val size: String
)
