/*
 * A function object that logs each Throwable through Timber.j and returns without rethrowing it.
 */
package com.dorritor.ja.catalogue.screen.common

import timber.log.Timber

internal class ExecuteSilentCallLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.j(it, "error on useCase level")
    }
}
