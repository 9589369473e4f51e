/*
 * Defines a file-private RxJava Consumer of Failure values, so code in other files cannot
 * reference it.
 */
package com.dorritor.ja.catalogue.screen

import com.dorritor.ja.catalogue.screen.common.Failure

import io.reactivex.rxjava3.functions.Consumer

private object BaseViewModelErrorConsumer : Consumer<Failure> {

    override fun accept(failure: Failure) {
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }
}
