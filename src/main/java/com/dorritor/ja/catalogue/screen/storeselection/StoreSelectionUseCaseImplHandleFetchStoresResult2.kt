package com.dorritor.ja.catalogue.screen.storeselection

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class StoreSelectionUseCaseImplHandleFetchStoresResult2<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable)
        // Logs the error before the throw so the cause is recorded.
        Timber.e(t, "error on useCase level")
        // no receiver is attached to this callback, so it always fails
        throw NullPointerException()
    }
}
