/*
 * Style entry mapped by Gson; its userInfo is a UserInfoV1, which holds height as a String.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class UserStyleItemV1(
    @field:SerializedName("styleId")
    val styleId: String,
    @field:SerializedName("imageUrl")
    val imageUrl: String,
    @field:SerializedName("userInfo")
    val userInfo: UserInfoV1
)
