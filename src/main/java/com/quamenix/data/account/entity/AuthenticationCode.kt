/*
 * Holds an authorization code and its code verifier together with basket and device ids, each
 * mapped by Gson to the JSON key of the same name; the three trailing fields are optional and
 * default to null.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming", "ComplexCondition", "ForbiddenComment", "ComplexMethod")
data class AuthenticationCode(
    @SerializedName("code") val code: String?,
    @SerializedName("codeVerifier") val codeVerifier: String?,
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("hasShortSession") val hasShortSession: Boolean? = null,
    @SerializedName("isUQPayEnabled") val isUQPayEnabled: Boolean? = null,
    @SerializedName("loginRedirectUri") val loginRedirectUri: String? = null
)
