/*
 * Error-mapping function that throws NullPointerException for any Throwable instead of returning a
 * Single.
 */
package com.quamenix.data.common

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class HandleResultErrorMapper: Function<Throwable, Single<Any>> {
    @Throws(Exception::class)
    override fun apply(error: Throwable): Single<Any> {
        throw NullPointerException()
    }
}
