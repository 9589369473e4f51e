/*
 * An RxJava Consumer of Disposable, the shape of an onSubscribe callback receiving the
 * subscription handle.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ExecuteCallConsumer1<T> : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        throw NullPointerException()
    }
}
