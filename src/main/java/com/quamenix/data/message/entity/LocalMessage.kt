/*
 * Gson-mapped record holding one Message plus its optional sinceMessageId and sinceTimeStamp
 * values.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class LocalMessage(
    @SerializedName("sinceMessageId") val sinceMessageId: String?,
    @SerializedName("sinceTimeStamp") val sinceTimeStamp: Int?,
    @SerializedName("message") val message: Message
)
