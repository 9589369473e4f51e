package com.quamenix.data.login.entity

import json.JsonName

/**
 * Login API POST 레스폰스 중 result 부분
 */
data class LoginResult(
        @JsonName("memberId") val memberId: String,
        @JsonName("basketId") val basketId: String
)
