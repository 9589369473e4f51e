/*
 * Gson wrapper storing LocalMessage records in a reassignable messageList property.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class LocalMessages(
    @SerializedName("messageList") var messageList: List<LocalMessage>
)
