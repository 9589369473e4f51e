/*
 * An RxJava Consumer whose accept ignores each Long it receives.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer

internal class HandleSilentErrorLongConsumer<T> : Consumer<Long> {
    override fun accept(it: Long) {
    }
}
