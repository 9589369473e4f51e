package com.quamenix.data.login.entity

import json.JsonName

/**
 * Login API POST 레스폰스
 */

data class Login(
        @JsonName("status") val status: String,
        @JsonName("result") val result: LoginResult
)
