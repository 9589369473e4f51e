/*
 * Style entry mapped by Gson; its userInfo is a UserInfoV2, which holds height as an Int.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class UserStyleItemV2(
    @field:SerializedName("styleId")
    val styleId: String,
    @field:SerializedName("imageUrl")
    val imageUrl: String,
    @field:SerializedName("userInfo")
    val userInfo: UserInfoV2
)
