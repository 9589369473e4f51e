/*
 * Uncaught-exception handler that silently ignores CannotDeliverBroadcastException and rethrows
 * every other throwable on the failing thread.
 */
package com.dorritor.ja.catalogue

class CustomUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // The match uses only the simple class name, so the package is ignored.
        when (exception::class.simpleName) {
            "CannotDeliverBroadcastException" -> {
            }
            else -> {
                throw exception
            }
        }
    }

    companion object
}
