/*
 * A generic RxJava Consumer of non-null T, the shape of a success callback.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer

internal class ExecuteCallConsumer3<T : Any> : Consumer<T> {
    override fun accept(it: T) {
        throw NullPointerException()
    }

}
