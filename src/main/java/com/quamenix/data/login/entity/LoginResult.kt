package com.quamenix.data.login.entity

import com.google.gson.annotations.SerializedName

/**
 * Login API POST 레스폰스 중 result 부분
 */
data class LoginResult(
        @SerializedName("memberId") val memberId: String,
        @SerializedName("basketId") val basketId: String
)
