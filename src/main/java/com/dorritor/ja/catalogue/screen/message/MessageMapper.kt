/*
 * Turns a message entity into the screen's message model. transform copies the last message id,
 * last timestamp, device token and push status from the entity's result. It rebuilds each item as
 * a MessageItem, translating the data layer's enums into the screen's own types. It takes
 * resetList from the entity itself rather than from its result. Only transform is implemented, and
 * both list conversions throw.
 */
package com.dorritor.ja.catalogue.screen.message

import com.quamenix.data.common.Mapper
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageType
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageDeliveryIdType
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageItem

class MessageMapper : Mapper<Message, MessageBusinessModel> {
    /**
     * Either list conversion throws UnsupportedOperationException, so callers must use transform.
     */
    override fun transformList(entities: List<Message>): List<MessageBusinessModel> {
        throw UnsupportedOperationException("undefined")
    }

    override fun transformToList(entity: Message): List<MessageBusinessModel> {
        throw UnsupportedOperationException("undefined")
    }

    override fun transform(entity: Message): MessageBusinessModel {
        val lastMessageId = entity.result.lastMessageId
        val lastTimestamp = entity.result.lastTimestamp
        val deviceToken = entity.result.deviceToken
        val pushState = entity.result.pushStatus
        // A null item list becomes an empty ArrayList, so the model's items is never null, and the
        // items keep their order. A missing deliverySegment defaults to 1.
        val list = ArrayList(entity.result.items.orEmpty().map {
            MessageItem(
                it.id,
                it.title,
                it.body,
                it.sender,
                it.transition,
                it.iconUrl,
                it.deliveryDatetime,
                when (it.type) {
                    // Each data-layer type maps to the screen type of the same name, and any other
                    // value maps to null.
                    MessageType.DELIVERY -> com.dorritor.ja.catalogue.screen.message.businessmodel.MessageType.DELIVERY
                    MessageType.MEMBERSHIP -> com.dorritor.ja.catalogue.screen.message.businessmodel.MessageType.MEMBERSHIP
                    MessageType.PURCHASE -> com.dorritor.ja.catalogue.screen.message.businessmodel.MessageType.PURCHASE
                    MessageType.EVENT -> com.dorritor.ja.catalogue.screen.message.businessmodel.MessageType.EVENT
                    MessageType.RECOMMEND -> com.dorritor.ja.catalogue.screen.message.businessmodel.MessageType.RECOMMEND
                    else -> null
                },
                it.deliveryId,
                when (it.deliveryIdType) {
                    // Delivery id types are matched by constant name, not by the screen enum's
                    // string codes, and unmatched values become null.
                    com.quamenix.data.message.entity.MessageDeliveryIdType.TIMER -> MessageDeliveryIdType.TIMER
                    com.quamenix.data.message.entity.MessageDeliveryIdType.IMMEDIATE -> MessageDeliveryIdType.IMMEDIATE
                    com.quamenix.data.message.entity.MessageDeliveryIdType.ORDER_STATUS -> MessageDeliveryIdType.ORDER_STATUS
                    else -> null
                },
                it.deliverySegment ?: 1,
                it.imageUrl
            )
        })

        val resetList = entity.resetList

        // The arguments follow the constructor order, so the timestamp comes before the message
        // id.
        return MessageBusinessModel(
            lastTimestamp,
            lastMessageId,
            deviceToken,
            pushState,
            list,
            resetList
        )
    }
}
