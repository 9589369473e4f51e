package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the JSON key named in its SerializedName annotation; height arrives here as a String.
 */
data class UserInfoV1(
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("height")
    val height: String,
    @field:SerializedName("isFromInstagram")
    val isFromInstagram: Boolean,
    @field:SerializedName("userType")
    val userType: String,
    @field:SerializedName("size")
    val size: String
)
