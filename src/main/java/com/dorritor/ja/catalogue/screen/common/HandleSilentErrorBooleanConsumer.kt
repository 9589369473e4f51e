/*
 * An RxJava Consumer whose accept ignores each Boolean it receives.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Consumer

internal class HandleSilentErrorBooleanConsumer<T> : Consumer<Boolean> {
    override fun accept(it: Boolean) {
    }
}
