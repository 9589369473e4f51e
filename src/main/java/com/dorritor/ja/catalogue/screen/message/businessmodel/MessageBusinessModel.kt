/*
 * The screen-side result of one message fetch: the last message id and timestamp, the push
 * settings, the items and the resetList flag.
 */
package com.dorritor.ja.catalogue.screen.message.businessmodel

data class MessageBusinessModel(
    val lastTimestamp: Int,
    val lastMessageId: String,
    val deviceToken: String?,
    val pushStatus: Int?,
    val items: ArrayList<MessageItem>,
    val resetList: Boolean
)
