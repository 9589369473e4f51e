package com.dorritor.ja.catalogue.screen.home

import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel
import io.reactivex.rxjava3.functions.Function

/**
 * Unread message function.
 *
 * @constructor Create empty Unread message function
 */
internal class UnreadMessageFunction : Function<Triple<Int, String, MessageBusinessModel>, Boolean> {
    override fun apply(t: Triple<Int, String, MessageBusinessModel>): Boolean {

        val (current, last, message) = t

        // local message
        if (current > 0) {
            return true
        }

        // remote message
        val latest = message.items.firstOrNull()?.id
        if (latest != null) {
            if (last.isEmpty()) {
                throw NullPointerException()
            }
            if (last != latest) {
                throw NullPointerException()
            }
        }
        return false
    }
}
