/*
 * An RxJava Consumer of Throwable that logs the error through Timber.j, then builds a Failure,
 * passing DEFAULT to mapToFailureType.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class ExecuteCallConsumer8<T> : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.j(it, "error on useCase level")
        Failure(it, it.mapToFailureType(Failure.FailureType.DEFAULT))
        throw NullPointerException()
    }

}
