package com.quamenix.data.product.entity

import og.b_2

/**
 * Each field maps to the JSON key named in its b_2 annotation; height arrives here as a String.
 */
data class UserInfoV1(
    @field:b_2("image")
    val image: String,
    @field:b_2("name")
    val name: String,
    @field:b_2("height")
    val height: String,
    @field:b_2("isFromInstagram")
    val isFromInstagram: Boolean,
    @field:b_2("userType")
    val userType: String,
    @field:b_2("size")
    val size: String
)
