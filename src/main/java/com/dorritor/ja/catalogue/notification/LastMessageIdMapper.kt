/*
 * Declares an internal RxJava Function from an Int count to a String, for use in map operators.
 */
package com.dorritor.ja.catalogue.notification

import io.reactivex.rxjava3.functions.Function

internal class LastMessageIdMapper : Function<Int, String> {

    override fun apply(count: Int): String {
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }
}
