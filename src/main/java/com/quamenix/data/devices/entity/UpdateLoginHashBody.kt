/*
 * Gson JSON body that carries both loginHash and oldLoginHash together with deviceHash, all
 * non-null strings.
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class UpdateLoginHashBody(
    @SerializedName("deviceHash") val deviceHash: String,
    @SerializedName("loginHash") val loginHash: String,
    @SerializedName("oldLoginHash") val oldLoginHash: String,
)
