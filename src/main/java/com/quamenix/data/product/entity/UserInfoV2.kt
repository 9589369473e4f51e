/*
 * Gson-mapped user details with an Int height, unlike UserInfoV1's String, and no Instagram flag
 * or user type.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class UserInfoV2(
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("height")
    val height: Int,
    @field:SerializedName("size")
    val size: String
)
