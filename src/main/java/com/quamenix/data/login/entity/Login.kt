package com.quamenix.data.login.entity

import com.google.gson.annotations.SerializedName

/**
 * Login API POST 레스폰스
 */

data class Login(
        @SerializedName("status") val status: String,
        @SerializedName("result") val result: LoginResult
)
