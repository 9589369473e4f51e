/*
 * An RxJava Consumer of Throwable that logs the error through Timber.j with a fixed message.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class ExecuteCallConsumer11<T> : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        Timber.j(it, "error on useCase level")
        throw NullPointerException()
    }

}
