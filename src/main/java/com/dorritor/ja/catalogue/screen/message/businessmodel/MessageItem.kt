/*
 * One message in a list. Every field is nullable except deliverySegment, which the mapper defaults
 * to 1, and isNewArrival, which defaults to false and is never set by MessageMapper.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

data class MessageItem(
    val id: String?,
    val title: String?,
    val body: String?,
    val sender: String?,
    val transition: String?,
    val iconUrl: String?,
    val deliveryDatetime: Long?,
    val type: MessageType?,
    val deliveryId: Long?,
    val deliveryIdType: MessageDeliveryIdType?,
    val deliverySegment: Int,
    val imageUrl: String?,
    val isNewArrival: Boolean = false
)
