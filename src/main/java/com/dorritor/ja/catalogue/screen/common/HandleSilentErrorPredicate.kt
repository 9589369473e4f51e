/*
 * An RxJava Predicate that returns its input, so a filter using it passes only true values.
 */
package com.dorritor.ja.catalogue.screen.common

import io.reactivex.rxjava3.functions.Predicate

internal class HandleSilentErrorPredicate<T> : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
