package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON model of a message
 */
data class Message(
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: MessageResult,
    var resetList: Boolean = false)
