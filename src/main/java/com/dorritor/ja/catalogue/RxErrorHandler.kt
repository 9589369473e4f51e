/*
 * Global RxJava error consumer that drops UndeliverableException and passes any other error to the
 * current thread's uncaught-exception handler.
 */
package com.dorritor.ja.catalogue

import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

internal object RxErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        if (e is UndeliverableException) {
            return
        }
        val currentThread = Thread.currentThread()
        val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
        // When the thread returns a null handler, the error is dropped without notice.
        uncaughtExceptionHandler?.uncaughtException(currentThread, e)
    }
}
