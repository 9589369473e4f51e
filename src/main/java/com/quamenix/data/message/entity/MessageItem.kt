package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON model of a single message item
 */
data class MessageItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("sender") val sender: String?,
    @SerializedName(value = "transition", alternate = ["transitionUrl"]) val transition: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("deliveryDatetime") val deliveryDatetime: Long?,
    @SerializedName("type") val type: MessageType?,
    @SerializedName("deliveryId") val deliveryId: Long?,
    @SerializedName("deliveryIdType") val deliveryIdType: MessageDeliveryIdType?,
    @SerializedName("deliverySegment") val deliverySegment: Int?,
    @SerializedName("imageUrl") val imageUrl: String?)
