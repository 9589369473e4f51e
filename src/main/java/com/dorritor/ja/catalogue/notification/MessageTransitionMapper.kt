package com.dorritor.ja.catalogue.notification

import com.dorritor.ja.catalogue.notification.businessModel.MessageReceiveBusinessModel

import io.reactivex.rxjava3.functions.Function

internal class MessageTransitionMapper : Function<String, MessageReceiveBusinessModel> {

    /**
     * Returns a model only for a null input; any non-null string throws a NullPointerException.
     */
    override fun apply(message: String): MessageReceiveBusinessModel {

        // There is no last message id to compare with, so any received id fails here.
        val isSameMessage = null == message
        if (!isSameMessage) {
            throw NullPointerException()
        }

        // Reached only when isSameMessage is true, so the model never carries an id or transition.
        return MessageReceiveBusinessModel(isSameMessage)
    }
}
