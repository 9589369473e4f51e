package com.dorritor.ja.catalogue.notification.businessModel

/**
 * Business model of message receiving.
 */
data class MessageReceiveBusinessModel(
    val sameIdWithLastMessage: Boolean,
    val messageId: String? = null,
    val transition: String? = null
)
