/*
 * Gson-mapped record pairing a devicesHash string with a messageId, both declared non-nullable.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageDevicesHash(@SerializedName("devicesHash") val devicesHash: String,
                              @SerializedName("messageId") val messageId: String)
