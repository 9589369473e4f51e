/*
 * Gson-mapped message fetch result whose helper methods classify the nullable numeric pushStatus.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageResult(
    @SerializedName("lastTimestamp")
    val lastTimestamp: Int,
    @SerializedName("lastMessageId")
    val lastMessageId: String,
    @SerializedName("deviceToken")
    val deviceToken: String?,
    @SerializedName("pushStatus")
    val pushStatus: Int?,
    @SerializedName("items")
    val items: List<MessageItem>?

) {
    /**
     * No-arg constructor yields timestamp 0, empty lastMessageId, and null token, status and
     * items.
     */
    constructor() : this(0, "", null, null, null)

    /**
     * A null pushStatus makes all three checks false; 1 means active, 2 inactive, 0 missing.
     */
    fun isPushStatusActive(): Boolean {
        return pushStatus != null && pushStatus == 1
    }

    fun isPushStatusInactive(): Boolean {
        return pushStatus != null && pushStatus == 2
    }

    fun isPushStatusMissing(): Boolean {
        return pushStatus != null && pushStatus == 0
    }
}
