/*
 * An RxJava Consumer of Disposable, matching callbacks that receive the subscription handle.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ExecuteCallConsumer7<T> : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        throw NullPointerException()
    }
}
