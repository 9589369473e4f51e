package com.dorritor.ja.catalogue.screen.storeselection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The cast throws ClassCastException if the emitted value is not a Disposable.
 */
internal class StoreSelectionUseCaseImplHandleFetchStoresResult1<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Disposable)
        // no receiver is attached to this callback, so it always fails
        throw NullPointerException()
    }
}
