package com.quamenix.data.login.entity

import com.google.gson.annotations.SerializedName

/**
 * Login API POST request용
 */

data class LoginPost(
        @SerializedName("authKey") val authKey: String,
        @SerializedName("basketId") val basketId: String
)
