/*
 * An RxJava Consumer of Throwable for use-case errors: it logs the error through Timber.j and
 * builds a Failure, passing DEFAULT to mapToFailureType.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class ExecuteCallConsumer2<T> : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.j(it, "error on useCase level")
        Failure(it, it.mapToFailureType(Failure.FailureType.DEFAULT))
        throw NullPointerException()
    }
}
