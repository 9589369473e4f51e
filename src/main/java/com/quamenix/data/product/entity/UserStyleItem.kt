/*
 * Gson-mapped style entry that pairs a style id and image URL with an Int model height and a
 * nested UserInfo object.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class UserStyleItem(
    @field:SerializedName("styleId")
    val styleId: String,
    @field:SerializedName("imageUrl")
    val imageUrl: String,
    @field:SerializedName("modelHeight")
    val modelHeight: Int,
    @field:SerializedName("userInfo")
    val userInfo: UserInfo
)
