package com.quamenix.data.login.entity

import json.JsonName

/**
 * Login API POST request용
 */

data class LoginPost(
        @JsonName("authKey") val authKey: String,
        @JsonName("basketId") val basketId: String
)
